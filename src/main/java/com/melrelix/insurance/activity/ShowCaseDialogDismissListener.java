package com.melrelix.insurance.activity;

import android.content.DialogInterface;

/**
 * Button listener that only dismisses the dialog it belongs to.
 */
class ShowCaseDialogDismissListener implements DialogInterface.OnClickListener {
	final ShowCaseActivity activity;
	
	ShowCaseDialogDismissListener(ShowCaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
