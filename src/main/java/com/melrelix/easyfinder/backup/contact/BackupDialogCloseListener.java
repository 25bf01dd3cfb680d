/*
 * Forwards any click on the dialog it is attached to to the backup screen's finishActivities;
 * which button was pressed does not matter.
 */
package com.melrelix.easyfinder.backup.contact;

import android.content.DialogInterface;

/**
 * Closes the backup screens (result and error dialogs, cancel button).
 */
class BackupDialogCloseListener implements DialogInterface.OnClickListener {

    final ServerBackupDoing activity;

    BackupDialogCloseListener(ServerBackupDoing activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finishActivities();
    }
}
