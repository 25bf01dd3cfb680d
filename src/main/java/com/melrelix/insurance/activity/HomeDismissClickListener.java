package com.melrelix.insurance.activity;

import android.view.View;

/**
 * Closes the call dialog without dialing anything.
 */
class HomeDismissClickListener implements View.OnClickListener {
	final HomeActivity activity;
	
	HomeDismissClickListener(HomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.callDialog.dismiss();
	}
}
