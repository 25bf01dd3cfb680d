package com.melrelix.insurance.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener that only dismisses the dialog.
 */
class ShowCaseDismissClickListener implements DialogInterface.OnClickListener {
	final ShowCaseActivity activity;
	
	ShowCaseDismissClickListener(ShowCaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
