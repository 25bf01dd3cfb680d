package com.melrelix.insurance.activity;

import android.content.DialogInterface;

import com.melrelix.insurance.R;

class BaseCancelListener implements DialogInterface.OnCancelListener {
	final BaseActivity activity;
	
	BaseCancelListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		// Ends the payment before cancelling the processor. A null processor skips only the cancel;
		// the toast is still shown.
		activity.onPaymentEnd();
		if (activity.processor != null) {
			activity.processor.cancel();
		}
		activity.showToast(R.string.IS_general_operation_cancel);
	}
}
