/*
 * Turns the Back key into closing both the dialog and the backup screens, and leaves every other
 * key to the dialog.
 */
package com.melrelix.easyfinder.backup.contact;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on a result or error dialog closes it together with the backup screens.
 */
class BackupDialogKeyListener implements DialogInterface.OnKeyListener {

    final ServerBackupDoing activity;

    BackupDialogKeyListener(ServerBackupDoing activity) {
        this.activity = activity;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key release is acted on, so one Back press does not run this twice for down and
        // up; returning true consumes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            activity.finishActivities();
            return true;
        }
        return false;
    }
}
