/*
 * Click handler that passes the home activity to DeviceInfo.startPolicyActivity each time the view
 * it is bound to is tapped.
 */
package com.melrelix.insurance.activity;

import android.view.View;

import com.melrelix.insurance.info.DeviceInfo;

class EasyFinderInfoListener implements View.OnClickListener {
    final EasyFinderHomeActivity activity;
    EasyFinderInfoListener(EasyFinderHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        DeviceInfo.startPolicyActivity(activity);
    }
}
