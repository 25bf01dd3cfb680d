/*
 * Cancel button of the report e-mail dialog: finishes the dialog without saving the typed address.
 */
package com.melrelix.easyfinder.setting;

import android.view.View;

class ReportEmailCancelListener implements View.OnClickListener {

	final ReportEmailDialog dialog;

	ReportEmailCancelListener(ReportEmailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.finish();
	}
}
