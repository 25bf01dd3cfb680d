/*
 * Confirm button on the phone-binding exit dialog. It closes the dialog, finishes the activity,
 * then broadcasts the phone-bound action through the activity's context.
 */
package com.melrelix.insurance.activity;

import android.content.Intent;
import android.view.View;

import com.melrelix.insurance.charge.AppConstants;

class PhoneBindConfirmListener implements View.OnClickListener {
	BindPhoneNumberActivity activity;
	
	PhoneBindConfirmListener(BindPhoneNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
		activity.finish();
		Intent intent = new Intent();
		intent.setAction(AppConstants.ACTION_PHONE_BOUND);
		activity.context.sendBroadcast(intent);
	}
}
