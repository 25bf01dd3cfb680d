package com.melrelix.insurance.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener that only dismisses the dialog; registration state is left unchanged.
 */
class SmsRegistrationDialogDismissListener implements DialogInterface.OnClickListener {
	final SmsRegistrationActivity activity;
	
	SmsRegistrationDialogDismissListener(SmsRegistrationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
