package com.melrelix.insurance.activity;

import android.content.DialogInterface;

class HomeCancelPhoneClickListener implements DialogInterface.OnClickListener {
	final HomeActivity activity;
	
	HomeCancelPhoneClickListener(HomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Refreshes without saving, so the temp number stays unconfirmed.
		activity.refreshViews();
		dialog.dismiss();
	}
}
