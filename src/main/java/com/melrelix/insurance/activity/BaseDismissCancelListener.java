package com.melrelix.insurance.activity;

import android.content.DialogInterface;

import com.melrelix.insurance.R;

class BaseDismissCancelListener implements DialogInterface.OnCancelListener {
	final BaseActivity activity;
	
	BaseDismissCancelListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancels the processor if one exists and shows a toast. onPaymentEnd is not called here.
		if (activity.processor != null) {
			activity.processor.cancel();
		}
		activity.showToast(R.string.IS_general_operation_cancel);
	}
}
