package com.melrelix.insurance.activity;

import android.content.DialogInterface;

import com.melrelix.insurance.util.ActionReporter;

/**
 * On cancel, reports the stored action code before finishing the activity, the same order
 * ConfirmNoListener uses.
 */
class ConfirmCancelListener implements DialogInterface.OnCancelListener {
    final DialogActivity activity;
    final int action;
    ConfirmCancelListener(DialogActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        ActionReporter.report(activity, action);
        activity.finish();
        
    }
}
