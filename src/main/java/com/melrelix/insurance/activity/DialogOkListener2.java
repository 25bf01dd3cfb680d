package com.melrelix.insurance.activity;

import android.content.DialogInterface;

import com.melrelix.insurance.util.ActionReporter;

class DialogOkListener2 implements android.content.DialogInterface.OnClickListener {
	DialogActivity activity;
	int requestCode;
	
	DialogOkListener2(DialogActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reports requestCode, then finishes; cancelling the dialog does the same.
		ActionReporter.report(activity, requestCode);
		activity.finish();
	}
}
