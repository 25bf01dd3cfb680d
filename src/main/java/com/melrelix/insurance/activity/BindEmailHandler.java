package com.melrelix.insurance.activity;

import android.os.Handler;
import android.os.Message;

class BindEmailHandler extends Handler {
	final BindEmailActivity activity;
	
	BindEmailHandler(BindEmailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg != null && msg.getData() != null) {
			// A missing email key sets the field to an empty string.
			String email = msg.getData().getString("email", "");
			activity.emailEdit.setText(email);
		}
	}
}
