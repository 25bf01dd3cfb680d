/*
 * Click handler that starts a TaskDispatcher flow by code 12, passing the home activity and the
 * application context it keeps in appContext.
 */
package com.melrelix.insurance.activity;

import android.view.View;

import com.melrelix.insurance.charge.TaskDispatcher;

class EasyFinderOption12Listener implements View.OnClickListener {
    final EasyFinderHomeActivity activity;
    EasyFinderOption12Listener(EasyFinderHomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        TaskDispatcher.startFlowWithCode(activity, activity.appContext, 12);
    }
}
