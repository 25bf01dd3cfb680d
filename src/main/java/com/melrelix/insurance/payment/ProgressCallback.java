/*
 * A Runnable that calls finishWithStatus on the ProgressActivity it holds.
 */
package com.melrelix.insurance.payment;

/** Run by the payment service once it is done: closes the progress screen with its status. */
final class ProgressCallback implements Runnable {
	final ProgressActivity activity;

	ProgressCallback(ProgressActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.finishWithStatus();
	}
}
