/*
 * Opens SignInChoiceActivity from the wipe screen's sign-in button, which onResume shows only to
 * unmatched users with no stored username.
 */
package com.melrelix.easyfinder.ui;

import android.content.Intent;
import android.view.View;

import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;

class WipeSignInClickListener implements View.OnClickListener {
	
	final WipeDataActivity activity;
	
	WipeSignInClickListener(WipeDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(),
				SignInChoiceActivity.class);
		activity.startActivity(intent);
	}

}
