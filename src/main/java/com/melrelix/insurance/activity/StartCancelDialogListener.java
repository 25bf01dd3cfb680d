package com.melrelix.insurance.activity;

import android.content.DialogInterface;

/**
 * Button listener that only dismisses the dialog.
 */
class StartCancelDialogListener implements DialogInterface.OnClickListener {
	final StartActivity activity;
	
	StartCancelDialogListener(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
