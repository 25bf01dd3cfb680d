/*
 * Turns a view click into the dialog's negative callback.
 */
package com.melrelix.insurance.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

final class NegativeButtonListener implements View.OnClickListener {
    final DialogController controller;

    NegativeButtonListener(DialogController controller) {
        this.controller = controller;
    }

    public void onClick(View v) {
        // With no listener set, the click does nothing, and nothing here dismisses the dialog.
        if (controller.negativeListener != null)
            controller.negativeListener.onClick(controller.dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
