package com.melrelix.insurance.activity;

import android.view.View;

import com.melrelix.insurance.info.DeviceInfo;

class StartCallClickListener implements View.OnClickListener {
	final StartActivity activity;
	
	StartCallClickListener(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Dials the fixed number, then closes the call dialog.
		DeviceInfo.dialNumber(activity.context, "4006867616");
		activity.callServiceDialog.dismiss();
	}
}
