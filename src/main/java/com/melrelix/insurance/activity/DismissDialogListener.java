/*
 * Dialog button handler built with the home activity; a click only dismisses the dialog that fired
 * it, and the activity stays open.
 */
package com.melrelix.insurance.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final EasyFinderHomeActivity activity;
    DismissDialogListener(EasyFinderHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
