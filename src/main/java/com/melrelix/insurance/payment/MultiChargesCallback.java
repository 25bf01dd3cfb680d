/*
 * Reacts to the result of an entry check for the multi-charge screen and acts only on failure.
 */
package com.melrelix.insurance.payment;

import com.melrelix.insurance.charge.flow.EnterCheckListener;

/** A failed recheck shows retry and close on the wait screen. */
final class MultiChargesCallback implements EnterCheckListener {
	final MultiChargesActivity activity;

	MultiChargesCallback(MultiChargesActivity activity) {
		this.activity = activity;
	}

	public void onCheckResult(int result) {
		// A result of 0 is ignored. Any other value, negative or positive, shows the failure.
		if (result != 0) {
			// The result may arrive on any thread, so showLoadFailure is posted to the UI thread.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					activity.showLoadFailure();
				}
			});
		}
	}
}
