package com.melrelix.easyfinder.backup.contact;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a tip of the contacts screen.
 */
class TipDialogCancelListener implements View.OnClickListener {

    final FindMyContactsActivity activity;
    final Dialog dialog;

    TipDialogCancelListener(FindMyContactsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
