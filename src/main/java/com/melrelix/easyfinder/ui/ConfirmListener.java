package com.melrelix.easyfinder.ui;

import android.app.Dialog;
import android.view.View;

import com.melrelix.easyfinder.payment.net.PaymentClient;

/**
 * Confirm on the tracking screen's premium dialog: closes it and starts the tracking payment
 * (pay type 2).
 */
class ConfirmListener implements View.OnClickListener {

	final TrackingActivity activity;
	final Dialog dialog;

	ConfirmListener(TrackingActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		PaymentClient.startPayment(activity, activity.getApplicationContext(), 2);
	}

}
