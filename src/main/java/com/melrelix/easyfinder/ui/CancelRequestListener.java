/*
 * When a payment dialog is cancelled, this tells the activity's payment processor to cancel its
 * request if a processor exists, and then shows the payment-cancelled toast.
 */
package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;

import com.melrelix.easyfinder.R;

class CancelRequestListener implements DialogInterface.OnCancelListener {
	
	final BaseActivity activity;
	
	CancelRequestListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (activity.paymentProcessor != null) {
			activity.paymentProcessor.cancelRequest();
		}
		activity.showToast(R.string.payment_cancel);
	}

}
