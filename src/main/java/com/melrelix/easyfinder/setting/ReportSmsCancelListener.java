/*
 * Cancel button of the SMS report dialog: finishes the dialog and writes nothing.
 */
package com.melrelix.easyfinder.setting;

import android.view.View;

class ReportSmsCancelListener implements View.OnClickListener {

	final ReportSMSDialog dialog;

	ReportSmsCancelListener(ReportSMSDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.finish();
	}
}
