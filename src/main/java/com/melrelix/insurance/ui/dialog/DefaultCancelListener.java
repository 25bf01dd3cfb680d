/*
 * Dismisses whichever dialog reports the cancel.
 */
package com.melrelix.insurance.ui.dialog;

import android.content.DialogInterface;

final class DefaultCancelListener implements DialogInterface.OnCancelListener {
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
