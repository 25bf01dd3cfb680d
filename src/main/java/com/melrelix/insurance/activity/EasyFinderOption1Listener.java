/*
 * Click handler that starts a TaskDispatcher flow by type 1 rather than by code, using the home
 * activity and its appContext field for the call.
 */
package com.melrelix.insurance.activity;

import android.view.View;

import com.melrelix.insurance.charge.TaskDispatcher;

class EasyFinderOption1Listener implements View.OnClickListener {
    final EasyFinderHomeActivity activity;
    EasyFinderOption1Listener(EasyFinderHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        TaskDispatcher.startFlowWithType(activity, activity.appContext, 1);
    }
    
}
