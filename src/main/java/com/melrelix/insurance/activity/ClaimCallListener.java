/*
 * Click handler on the claim-process screen that dials a fixed number through DeviceInfo, then
 * dismisses the activity's dialog.
 */
package com.melrelix.insurance.activity;

import android.view.View;

import com.melrelix.insurance.info.DeviceInfo;

class ClaimCallListener implements View.OnClickListener {
	ClaimProcessActivity activity;
	
	ClaimCallListener(ClaimProcessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DeviceInfo.dialNumber(activity.context, "5550100123");
		activity.dialog.dismiss();
	}
}
