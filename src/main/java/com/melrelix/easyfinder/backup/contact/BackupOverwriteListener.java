/*
 * Click listener for the overwrite question; whichever button it is set on restarts the export
 * progress through the backup screen, without looking at the button pressed.
 */
package com.melrelix.easyfinder.backup.contact;

import android.content.DialogInterface;

/**
 * Confirms replacing the backup on the server: the upload is sent again, behind a new progress
 * dialog, and now overwrites the stored backup.
 */
class BackupOverwriteListener implements DialogInterface.OnClickListener {

    final ServerBackupDoing activity;

    BackupOverwriteListener(ServerBackupDoing activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.startExportProgress();
    }
}
