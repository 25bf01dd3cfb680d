package com.melrelix.insurance.activity;

import android.os.Handler;
import android.os.Message;

class StartActivityHandler extends Handler {
	final StartActivity activity;
	
	StartActivityHandler(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Forwards arg1 as the check result; the other fields are not read.
		activity.slideLayout.onCheckResult(msg.arg1);
	}
}
