package com.melrelix.easyfinder.ui;

import android.app.Dialog;
import android.view.View;

class ExitDialogClickListener implements View.OnClickListener {

	final MainActivity activity;
	final Dialog dialog;

	ExitDialogClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}

}
