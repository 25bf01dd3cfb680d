package com.melrelix.easyfinder.alert;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final AlertOverlay overlay;

	DismissClickListener(AlertOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public void onClick(View v) {
		overlay.dismiss();
	}
}
