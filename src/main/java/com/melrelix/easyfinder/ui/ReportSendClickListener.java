package com.melrelix.easyfinder.ui;

import android.app.Dialog;
import android.view.View;

class ReportSendClickListener implements View.OnClickListener {

	final ErrorReportActivity activity;
	final Dialog dialog;

	ReportSendClickListener(ErrorReportActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.sendErrorReport();
		activity.finish();
	}

}
