package com.melrelix.easyfinder.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0 ends the two-second window in which a second Back closes the home screen.
 */
class ExitHandler extends Handler {

	final MainActivity activity;

	ExitHandler(MainActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			activity.backPressed = false;
		}
	}

}
