/*
 * Turns a view click into the dialog's positive callback.
 */
package com.melrelix.insurance.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

final class PositiveButtonListener implements View.OnClickListener {
    final DialogController controller;

    PositiveButtonListener(DialogController controller) {
        this.controller = controller;
    }

    public void onClick(View v) {
        // Passes the controller's dialog and BUTTON_POSITIVE. Nothing here dismisses the dialog.
        controller.positiveListener.onClick(controller.dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
