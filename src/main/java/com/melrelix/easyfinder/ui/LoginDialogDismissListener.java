package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;

class LoginDialogDismissListener implements DialogInterface.OnCancelListener {

	final MainActivity activity;

	LoginDialogDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}

}
