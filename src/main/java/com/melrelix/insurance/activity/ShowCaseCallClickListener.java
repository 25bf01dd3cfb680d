package com.melrelix.insurance.activity;

import android.view.View;

import com.melrelix.insurance.info.DeviceInfo;

class ShowCaseCallClickListener implements View.OnClickListener {
	final ShowCaseActivity activity;
	
	ShowCaseCallClickListener(ShowCaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Dials the fixed number, then closes the activity's dialog.
		DeviceInfo.dialNumber(activity.context, "4006867616");
		activity.messageDialog.dismiss();
	}
}
