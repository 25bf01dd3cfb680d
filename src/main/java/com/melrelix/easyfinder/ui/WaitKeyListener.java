package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on the wait dialog: cancels the pending payment request and closes the dialog (which
 * closes the screen too).
 */
class WaitKeyListener implements DialogInterface.OnKeyListener {

	final BaseActivity activity;

	WaitKeyListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (activity.paymentProcessor != null) {
				activity.paymentProcessor.cancelRequest();
			}
			activity.dismissWaitDialog();
		}
		return true;
	}

}
