/*
 * Handles the cancel button of the payment waiting dialog. It logs the press under the Payment
 * tag, cancels the processor's pending request when a processor exists, and shows the
 * payment-cancelled toast.
 */
package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.Logger;

class WaitingCancelButtonListener implements DialogInterface.OnClickListener {
	
	final BaseActivity activity;
	
	WaitingCancelButtonListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Logger.log("Payment", "WaitingDialog Button cancel\uff01");
		if (activity.paymentProcessor != null) {
			activity.paymentProcessor.cancelRequest();
		}
		activity.showToast(R.string.payment_cancel);
	}

}
