/*
 * Key filter for LoadingDialog.
 */
package com.melrelix.insurance.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Eats the search key, which would otherwise close the dialog. */
final class LoadingKeyListener implements DialogInterface.OnKeyListener {
    final LoadingDialog dialog;

    LoadingKeyListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
        // Returning true consumes the search key. Every other key, back included, returns false
        // and gets the dialog's normal handling.
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}
