package com.melrelix.insurance.activity;

import android.content.DialogInterface;

/**
 * Closes the send-failure dialog and does nothing else.
 */
class SmsRegistrationErrorDismissListener implements DialogInterface.OnClickListener {
	final SmsRegistrationHandler handler;
	
	SmsRegistrationErrorDismissListener(SmsRegistrationHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
