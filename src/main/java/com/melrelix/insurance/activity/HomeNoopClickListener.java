package com.melrelix.insurance.activity;

import android.view.View;

/**
 * Click listener with an empty body; clicks have no effect.
 */
class HomeNoopClickListener implements View.OnClickListener {
	final HomeActivity activity;
	
	HomeNoopClickListener(HomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// do nothing
	}
}
