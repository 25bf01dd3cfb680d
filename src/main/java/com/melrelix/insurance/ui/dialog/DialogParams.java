/*
 * Holds builder settings as package-private fields that apply copies onto a DialogController.
 */
package com.melrelix.insurance.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What a CustomDialogBuilder collected, copied into each dialog it creates.
 */
class DialogParams {
    final Context context;
    int iconRes;
    String title;
    String message;
    String positiveText;
    DialogInterface.OnClickListener positiveListener;
    String positiveResText;
    DialogInterface.OnClickListener positiveResListener;
    String negativeText;
    DialogInterface.OnClickListener negativeListener;
    View customView;
    /**
     * Dialogs can be cancelled unless the builder says otherwise.
     */
    boolean cancelable = true;
    DialogInterface.OnCancelListener cancelListener;
    DialogInterface.OnKeyListener keyListener;

    DialogParams(Context context) {
        this.context = context;
    }

    /** The resource button wins over a plain one when both were set. */
    void apply(DialogController controller) {
        controller.setIcon(iconRes);
        controller.setTitle(title);
        controller.setMessage(message);
        // If both positive buttons were set, only the one in positiveResText appears. Setting just
        // positiveText shows that one.
        if (positiveResText != null)
            controller.setPositiveButton(positiveResText, positiveResListener);
        else if (positiveText != null)
            controller.setPositiveButton(positiveText, positiveListener);
        // The negative button is added only when it has text, and a listener without text adds
        // nothing.
        if (negativeText != null)
            controller.setNegativeButton(negativeText, negativeListener);
        // These setters run on every apply, so null values are passed through as they are.
        controller.setCustomView(customView);
        controller.setCancelable(cancelable);
        controller.setOnCancelListener(cancelListener);
        controller.setOnKeyListener(keyListener);
        // A CustomDialog also gets the cancel settings set on itself. Other dialog types get them
        // only through the controller.
        if (controller.dialog instanceof CustomDialog) {
            CustomDialog dialog = (CustomDialog) controller.dialog;
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);
            dialog.setOnKeyListener(keyListener);
        }
    }
}
