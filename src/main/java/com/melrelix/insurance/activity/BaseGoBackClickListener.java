package com.melrelix.insurance.activity;

import android.view.View;

import com.melrelix.insurance.util.Logger;

class BaseGoBackClickListener implements View.OnClickListener {
	final BaseActivity activity;
	
	BaseGoBackClickListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Logger.log("BaseActivity", "mGoBack onClick");
		// The back button finishes the current activity after logging the click.
		activity.finish();
	}
}
