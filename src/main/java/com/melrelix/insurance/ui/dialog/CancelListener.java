/*
 * Dismisses the held MessageDialog when it is cancelled.
 */
package com.melrelix.insurance.ui.dialog;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    final MessageDialog dialog;

    CancelListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the stored MessageDialog, not the DialogInterface passed in.
     */
    public void onCancel(DialogInterface d) {
        dialog.dismiss();
    }
}
