package com.melrelix.insurance.activity;

import android.content.DialogInterface;

import com.melrelix.insurance.util.ActionReporter;

/**
 * Any button reports the stored action code and then finishes the activity. Which button was
 * pressed is ignored.
 */
class ConfirmNoListener implements DialogInterface.OnClickListener {
    final DialogActivity activity;
    final int action;
    ConfirmNoListener(DialogActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActionReporter.report(activity, action);
        activity.finish();
    }
}
