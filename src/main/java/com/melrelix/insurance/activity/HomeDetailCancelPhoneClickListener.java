package com.melrelix.insurance.activity;

import android.content.DialogInterface;

class HomeDetailCancelPhoneClickListener implements DialogInterface.OnClickListener {
	final HomeDetailActivity activity;
	
	HomeDetailCancelPhoneClickListener(HomeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reloads policy info without copying the temp number to the confirmed key.
		activity.loadPolicyInfo();
		dialog.dismiss();
	}
}
