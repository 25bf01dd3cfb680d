package com.melrelix.easyfinder.ui;

import android.app.Dialog;
import android.view.View;

import com.melrelix.easyfinder.payment.net.PaymentClient;

/**
 * Right button of the wipe screen's buy dialog (OK): closes it and starts the wipe payment
 * (pay type 3).
 */
class WipeDialogRightClickListener implements View.OnClickListener {

	final WipeDataActivity activity;
	final Dialog dialog;

	WipeDialogRightClickListener(WipeDataActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		PaymentClient.startPayment(activity, activity.getApplicationContext(), 3);
	}

}
