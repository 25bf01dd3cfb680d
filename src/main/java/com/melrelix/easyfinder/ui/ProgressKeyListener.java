package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.melrelix.easyfinder.R;

/**
 * Back on the progress dialog: cancels the pending payment request and closes the dialog.
 */
class ProgressKeyListener implements DialogInterface.OnKeyListener {

	final BaseActivity activity;

	ProgressKeyListener(BaseActivity activity) {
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
			activity.dismissProgressDialog();
			activity.showToast(R.string.payment_cancel);
		}
		return true;
	}

}
