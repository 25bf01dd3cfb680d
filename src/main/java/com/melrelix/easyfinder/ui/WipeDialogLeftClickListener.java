package com.melrelix.easyfinder.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Left button of the wipe screen's buy dialog (Cancel): closes it.
 */
class WipeDialogLeftClickListener implements View.OnClickListener {

	final WipeDataActivity activity;
	final Dialog dialog;

	WipeDialogLeftClickListener(WipeDataActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
