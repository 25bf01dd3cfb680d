package com.melrelix.insurance.activity;

import com.melrelix.easyfinder.simcard.SmsSender;

class SmsSendThread extends Thread {
	final SmsRegistrationActivity activity;
	
	SmsSendThread(SmsRegistrationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Runs the send off the UI thread and reports back with 1002 on failure or 1003 on
		// success.
		if (!new SmsSender(activity.context).send(activity.number, activity.content, true)) {
			activity.handler.sendEmptyMessage(1002);
		} else {
			activity.handler.sendEmptyMessage(1003);
		}
	}
}
