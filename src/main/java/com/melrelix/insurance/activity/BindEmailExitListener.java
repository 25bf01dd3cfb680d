/*
 * Dialog button handler for the email-binding screen that closes the dialog and then finishes the
 * activity it was given.
 */
package com.melrelix.insurance.activity;

import android.content.DialogInterface;

class BindEmailExitListener implements DialogInterface.OnClickListener {
	BindEmailActivity activity;
	
	BindEmailExitListener(BindEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		activity.finish();
	}
}
