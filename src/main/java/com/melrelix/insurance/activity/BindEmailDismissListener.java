/*
 * Dialog button handler for the email-binding screen that closes the dialog and leaves the
 * activity running.
 */
package com.melrelix.insurance.activity;

import android.content.DialogInterface;

class BindEmailDismissListener implements DialogInterface.OnClickListener {
	BindEmailActivity activity;

	BindEmailDismissListener(BindEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
