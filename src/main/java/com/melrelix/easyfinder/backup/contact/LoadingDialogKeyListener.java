/*
 * Cancels and clears the screen's pending step when Back reaches the loading dialog, without
 * consuming the key.
 */
package com.melrelix.easyfinder.backup.contact;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on the loading dialog calls off a pending step; the dialog itself then reports the Back
 * key to the screen, which cancels the upload.
 */
class LoadingDialogKeyListener implements DialogInterface.OnKeyListener {

    final ServerBackupDoing activity;

    LoadingDialogKeyListener(ServerBackupDoing activity) {
        this.activity = activity;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Runs for both the down and the up event of Back; clearing the field makes the second
        // call do nothing. Returning false leaves the key to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && activity.pendingOperation != null) {
            activity.pendingOperation.cancel();
            activity.pendingOperation = null;
        }
        return false;
    }
}
