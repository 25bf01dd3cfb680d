package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;

/**
 * The confirm dialog was cancelled (Back): the payment session ends without an answer.
 */
class AlertCancelListener implements DialogInterface.OnCancelListener {

	final BaseActivity activity;

	AlertCancelListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (activity.paymentProcessor != null) {
			activity.paymentProcessor.cancelRequest();
			activity.paymentProcessor.destroyData();
		}
	}

}
