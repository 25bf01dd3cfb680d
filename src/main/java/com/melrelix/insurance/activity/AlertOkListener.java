package com.melrelix.insurance.activity;

import android.content.DialogInterface;

import com.melrelix.insurance.util.ActionReporter;

class AlertOkListener implements android.content.DialogInterface.OnClickListener {
	DialogActivity activity;
	int notificationId;
	
	AlertOkListener(DialogActivity activity, int notificationId) {
		this.activity = activity;
		this.notificationId = notificationId;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reports notificationId, then finishes; cancelling the dialog does the same.
		ActionReporter.report(activity, notificationId);
		activity.finish();
	}
}
