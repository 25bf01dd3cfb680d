package com.melrelix.insurance.activity;

import android.content.DialogInterface;

/**
 * Closes the no-claim-data and network-error tip dialogs.
 */
class HomeDialogDismissListener implements DialogInterface.OnClickListener {
	final HomeActivity activity;
	
	HomeDialogDismissListener(HomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
