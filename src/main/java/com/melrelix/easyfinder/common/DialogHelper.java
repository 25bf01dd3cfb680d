/*
 * Creates alert dialog builders in one place so every screen builds its dialogs the same way.
 */
package com.melrelix.easyfinder.common;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds the app's plain alert dialogs.
 */
public class DialogHelper {

    public static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * Shows text under the given title with one OK button that closes it.
     */
    public static AlertDialog showMessage(Context context, String text, int titleRes) {
        // The null listener means OK just closes the dialog; the returned dialog is already
        // showing, so the caller can keep it to dismiss later.
        return createBuilder(context).setTitle(titleRes).setMessage(text)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
