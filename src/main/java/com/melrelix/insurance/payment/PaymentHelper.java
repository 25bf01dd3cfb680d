package com.melrelix.insurance.payment;

import android.content.Context;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.charge.TaskDispatcher;

public class PaymentHelper {
	/** Buys again for the client scene: the purchase flow (state 3). */
	public static void startPayment(BaseActivity activity, Context context, int flow) {
		TaskDispatcher.startFlowWithType(activity, context, flow);
	}
}
