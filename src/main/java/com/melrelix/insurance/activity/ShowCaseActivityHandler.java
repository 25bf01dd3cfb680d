package com.melrelix.insurance.activity;

import android.os.Handler;
import android.os.Message;

class ShowCaseActivityHandler extends Handler {
	final ShowCaseActivity activity;
	
	ShowCaseActivityHandler(ShowCaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Any non-null message triggers the buy action; its what and arg fields are not read.
		if (msg != null) {
			activity.handleBuyAction();
		}
	}
}
