/*
 * Click handler on the tracking screen that opens SignInChoiceActivity. It builds the intent with
 * the application context but starts it from the activity.
 */
package com.melrelix.easyfinder.ui;

import android.content.Intent;
import android.view.View;

import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;

class SignInClickListener implements View.OnClickListener {
	
	final TrackingActivity activity;
	
	SignInClickListener(TrackingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(),
				SignInChoiceActivity.class);
		activity.startActivity(intent);
	}

}
