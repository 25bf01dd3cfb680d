package com.melrelix.easyfinder.backup.contact;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a tip of the contacts screen and goes on with the backup it suggests.
 */
class TipDialogConfirmListener implements View.OnClickListener {

    final FindMyContactsActivity activity;
    final Dialog dialog;

    TipDialogConfirmListener(FindMyContactsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.startBackupActivity();
    }
}
