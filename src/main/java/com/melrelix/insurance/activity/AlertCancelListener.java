package com.melrelix.insurance.activity;

import android.content.DialogInterface;

import com.melrelix.insurance.util.ActionReporter;

class AlertCancelListener implements android.content.DialogInterface.OnCancelListener {
	DialogActivity activity;
	int notificationId;
	
	AlertCancelListener(DialogActivity activity, int notificationId) {
		this.activity = activity;
		this.notificationId = notificationId;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling reports the same notificationId as the OK button and also finishes.
		ActionReporter.report(activity, notificationId);
		activity.finish();	
	}
}
