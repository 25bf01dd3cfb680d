package com.melrelix.easyfinder.ui;

import android.view.View;

class WipeBackClickListener implements View.OnClickListener {

	final WipeDataActivity activity;

	WipeBackClickListener(WipeDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
