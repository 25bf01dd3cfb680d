package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * "Learn more" opens the membership page, which starts the subscribe request.
 */
class LoginDialogNegativeListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	LoginDialogNegativeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(activity, MemberActivity.class).putExtra("startSubscribe", true));
	}

}
