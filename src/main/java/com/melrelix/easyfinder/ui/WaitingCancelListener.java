/*
 * Handles cancellation of the payment waiting dialog, for example by back press. It logs the
 * cancellation, cancels the processor's request when one exists, and shows the payment-cancelled
 * toast.
 */
package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.Logger;

class WaitingCancelListener implements DialogInterface.OnCancelListener {
	
	final BaseActivity activity;
	
	WaitingCancelListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		Logger.log("Payment", "WaitingDialog cancel\uff01");
		if (activity.paymentProcessor != null) {
			activity.paymentProcessor.cancelRequest();
		}
		activity.showToast(R.string.payment_cancel);
	}

}
