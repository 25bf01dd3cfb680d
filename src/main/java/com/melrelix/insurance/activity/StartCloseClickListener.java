package com.melrelix.insurance.activity;

import android.view.View;

class StartCloseClickListener implements View.OnClickListener {
	final StartActivity activity;
	
	StartCloseClickListener(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Closes the hide-entrance dialog without hiding anything.
		activity.hideServiceDialog.dismiss();
	}
}
