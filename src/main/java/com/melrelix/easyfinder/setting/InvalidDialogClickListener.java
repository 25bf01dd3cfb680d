/*
 * Finishes its InvalidDialog on any click of the view it is attached to.
 */
package com.melrelix.easyfinder.setting;

import android.view.View;

class InvalidDialogClickListener implements View.OnClickListener {

	final InvalidDialog dialog;

	InvalidDialogClickListener(InvalidDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.finish();
	}
}
