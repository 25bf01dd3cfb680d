/*
 * A click calls finishWithStatus on the PromptActivity it holds.
 */
package com.melrelix.insurance.payment;

import android.view.View;

final class PromptPositiveListener implements View.OnClickListener {
	final PromptActivity activity;

	PromptPositiveListener(PromptActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finishWithStatus();
	}
}
