/*
 * A click calls cancelPayment on the PromptActivity it holds.
 */
package com.melrelix.insurance.payment;

import android.view.View;

final class PromptNegativeListener implements View.OnClickListener {
	final PromptActivity activity;

	PromptNegativeListener(PromptActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.cancelPayment();
	}
}
