package com.melrelix.insurance.activity;

import com.melrelix.insurance.config.ConfigInitializer;

class SmsSendThread extends Thread {
	final SmsRegistrationActivity activity;
	
	SmsSendThread(SmsRegistrationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Runs the send off the UI thread and reports back with 1002 on failure or 1003 on
		// success.
		if (!ConfigInitializer.sendSms(activity.context, activity.number, Boolean.valueOf(true), activity.content)) {
			activity.handler.sendEmptyMessage(1002);
		} else {
			activity.handler.sendEmptyMessage(1003);
		}
	}
}
