package com.melrelix.easyfinder.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final SettingActivity activity;

	BackClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
