package com.melrelix.insurance.activity;

import android.content.DialogInterface;

import com.melrelix.insurance.util.ActionReporter;

class DialogCancelListener2 implements android.content.DialogInterface.OnCancelListener {
	DialogActivity activity;
	int requestCode;
	
	DialogCancelListener2(DialogActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling reports the same requestCode as the OK button and also finishes.
		ActionReporter.report(activity, requestCode);
		activity.finish();	
	}
}
