package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;

class LoginDialogPositiveListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	LoginDialogPositiveListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(activity, SignInChoiceActivity.class));
	}

}
