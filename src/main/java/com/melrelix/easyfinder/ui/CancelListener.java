package com.melrelix.easyfinder.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel on the tracking screen's premium dialog: closes it.
 */
class CancelListener implements View.OnClickListener {

	final TrackingActivity activity;
	final Dialog dialog;

	CancelListener(TrackingActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
