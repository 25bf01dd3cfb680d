/*
 * In this stub initialize does nothing and order always answers UNPAID.
 */
package com.melrelix.insurance.payment;

import android.content.Context;
import android.os.Handler;

import com.melrelix.insurance.charge.ChargeOption;

/**
 * Carrier in-app billing (MM). Its SDK can't be had: orders are answered as not paid.
 */
public class PaymentManager {
	private static PaymentManager instance;

	public static synchronized PaymentManager getInstance(Context context) {
		if (instance == null)
			instance = new PaymentManager();
		return instance;
	}

	/** Nothing to set up without the SDK. */
	public void initialize(Context context) {
	}

	/** Answers -300 (not paid) to the purchase's handler. */
	public void order(ChargeOption option, Handler handler) {
		handler.sendEmptyMessage(PaymentHandler.UNPAID);
	}
}
