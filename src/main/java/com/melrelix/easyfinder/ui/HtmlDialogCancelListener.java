package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;

/**
 * The HTML prompt was cancelled: cancels any pending payment request.
 */
class HtmlDialogCancelListener implements DialogInterface.OnCancelListener {

	final BaseActivity activity;

	HtmlDialogCancelListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (activity.paymentProcessor != null) {
			activity.paymentProcessor.cancelRequest();
		}
	}

}
