/*
 * Dialog button handler for the find-service screen; a click only dismisses the dialog it is
 * attached to, and the activity stays in front.
 */
package com.melrelix.insurance.activity;

import android.content.DialogInterface;

class FindServiceCloseListener implements DialogInterface.OnClickListener {
    final FindServiceActivity activity;
    FindServiceCloseListener(FindServiceActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
