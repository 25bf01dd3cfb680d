/*
 * A click finishes the MultiChargesActivity this listener holds.
 */
package com.melrelix.insurance.payment;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final MultiChargesActivity activity;

	CloseClickListener(MultiChargesActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
