/*
 * Cancel button on the phone-binding exit dialog that only dismisses the dialog and keeps the
 * activity open.
 */
package com.melrelix.insurance.activity;

import android.view.View;

class PhoneBindDismissListener implements View.OnClickListener {
	BindPhoneNumberActivity activity;
	
	PhoneBindDismissListener(BindPhoneNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
	}
}
