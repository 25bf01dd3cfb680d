package com.melrelix.insurance.activity;

import android.view.View;

class ShowCaseCloseClickListener implements View.OnClickListener {
	final ShowCaseActivity activity;
	
	ShowCaseCloseClickListener(ShowCaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Closes the dialog without dialing.
		activity.messageDialog.dismiss();
	}
}
