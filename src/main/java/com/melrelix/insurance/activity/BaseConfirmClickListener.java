package com.melrelix.insurance.activity;

import android.view.View;

import com.melrelix.insurance.charge.flow.Processor;

class BaseConfirmClickListener implements View.OnClickListener {
	final BaseActivity activity;
	final boolean checkLogin;
	
	BaseConfirmClickListener(BaseActivity activity, boolean checkLogin) {
		this.activity = activity;
		this.checkLogin = checkLogin;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.processor != null) {
			if (checkLogin) {
				// With checkLogin set, the processor is finished only when advancePaymentStep
				// returns true, and that path also reports failure.
				if (activity.advancePaymentStep()) {
					if (!activity.processor.isFinished()) {
						activity.processor.finish();
						Processor.reset();
					}
					activity.onPaymentFailed();
				}
			} else {
				if (!activity.processor.isFinished()) {
					activity.processor.finish();
					Processor.reset();
				}
			}
		}
		// The cancel callback and the dialog teardown run even when there is no processor.
		// The field is cleared after dismissing.
		activity.onPaymentCancel();
		if (activity.customDialog != null) {
			activity.customDialog.dismiss();
			activity.customDialog = null;
		}
	}
}
