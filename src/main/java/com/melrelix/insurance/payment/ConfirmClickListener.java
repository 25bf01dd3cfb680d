/*
 * A click calls showChargeWait on the MultiChargesActivity this listener holds, and nothing else.
 */
package com.melrelix.insurance.payment;

import android.view.View;

/** Retry: waits for the charge again. */
final class ConfirmClickListener implements View.OnClickListener {
	final MultiChargesActivity activity;

	ConfirmClickListener(MultiChargesActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.showChargeWait();
	}
}
