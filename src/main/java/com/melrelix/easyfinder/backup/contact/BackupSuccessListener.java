/*
 * Ignores the button and hands control to the screen's finishBackupFlow, unlike
 * BackupDialogCloseListener, which calls finishActivities.
 */
package com.melrelix.easyfinder.backup.contact;

import android.content.DialogInterface;

/**
 * Ends the backup flow after the success or the cancelled dialog.
 */
class BackupSuccessListener implements DialogInterface.OnClickListener {

    final ServerBackupDoing activity;

    BackupSuccessListener(ServerBackupDoing activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finishBackupFlow();
    }
}
