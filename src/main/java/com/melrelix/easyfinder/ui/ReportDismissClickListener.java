package com.melrelix.easyfinder.ui;

import android.app.Dialog;
import android.view.View;

class ReportDismissClickListener implements View.OnClickListener {

	final ErrorReportActivity activity;
	final Dialog dialog;

	ReportDismissClickListener(ErrorReportActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}

}
