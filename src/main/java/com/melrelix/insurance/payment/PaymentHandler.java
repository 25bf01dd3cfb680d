/*
 * Turns payment result codes into calls on one ChargeController, on the main thread.
 */
package com.melrelix.insurance.payment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melrelix.insurance.charge.flow.ChargeController;

/**
 * Takes the payment channels' answers for a purchase: 100 paid, -300 not paid, 210 the 60 s wait
 * is over (ask the server once more).
 */
public class PaymentHandler extends Handler {
	public static final int PAID = 100;
	public static final int UNPAID = -300;
	public static final int TIMEOUT = 210;

	private final ChargeController controller;

	public PaymentHandler(ChargeController controller) {
		// Bound to the main looper, so handleMessage always runs on the main thread, whichever
		// thread built or posts to this handler.
		super(Looper.getMainLooper());
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		// After the controller has finished, late or repeated messages are dropped, so one
		// purchase is never completed twice.
		if (controller.isFinished())
			return;
		switch (msg.what) {
		case PAID:
		// TIMEOUT falls through to the same onPaid call as PAID.
		case TIMEOUT:
			controller.onPaid();
			break;
		// Every other code, UNPAID and unknown ones alike, ends in onUnpaid.
		default:
			controller.onUnpaid();
			break;
		}
	}
}
