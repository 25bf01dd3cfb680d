package com.melrelix.insurance.activity;

import android.view.View;

class StartDismissClickListener implements View.OnClickListener {
	final StartActivity activity;
	
	StartDismissClickListener(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Closes the call dialog without dialing.
		activity.callServiceDialog.dismiss();
	}
}
