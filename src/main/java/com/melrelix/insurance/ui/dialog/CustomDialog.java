/*
 * A Dialog whose content comes from a DialogController created in the constructor. The builder
 * copies its settings into that controller before the dialog is shown. onCreate then has the
 * controller fill its inflated view and installs that view as the content. Back presses and the
 * back key are honoured only while the private cancelable flag is true. The search key is always
 * swallowed.
 */
package com.melrelix.insurance.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

public class CustomDialog extends Dialog implements DialogInterface {
    
    private boolean cancelable = true;
    DialogController controller;
    
    public CustomDialog(Context context, int style) {
        super(context, style);
        controller = new DialogController(context, this);
    }
    
    public static CustomDialogBuilder builder(Context context) {
        // Each builder starts with a DefaultCancelListener. A later setOnCancelListener call on
        // the builder replaces it.
        return new CustomDialogBuilder(context).setOnCancelListener(new DefaultCancelListener());
    }
    
    public void onBackPressed() {
        if (cancelable) {
            super.onBackPressed();
        }
    }
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller writes texts, listeners and visibility into its view before the view is
        // attached as content.
        controller.apply();
        setContentView(controller.view);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The search key is always consumed. The back key is consumed only while the dialog is not
        // cancelable.
        if ((keyCode == KeyEvent.KEYCODE_BACK && !cancelable) || keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
