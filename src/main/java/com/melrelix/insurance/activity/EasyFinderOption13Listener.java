package com.melrelix.insurance.activity;

import android.view.View;

import com.melrelix.insurance.charge.TaskDispatcher;

/**
 * Starts the flow through startFlowType13 with the home screen and its application context. The
 * clicked view is not read.
 */
class EasyFinderOption13Listener implements View.OnClickListener {
    final EasyFinderHomeActivity activity;
    EasyFinderOption13Listener(EasyFinderHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TaskDispatcher.startFlowType13(activity, activity.appContext);
    }
    
}
