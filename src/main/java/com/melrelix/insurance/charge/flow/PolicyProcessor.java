/*
 * Stores every policy field of the state 8 reply, even when the result is not zero. It tells the
 * activity the flow ended and gives 0 only for a zero result.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.util.PolicyField;

import java.util.Map;

/**
 * State 8: reads the policy back from the server.
 */
public class PolicyProcessor extends Processor {
	public PolicyProcessor(BaseActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		store(reply, PolicyField.class);
		if (activity != null)
			activity.onPaymentEnd();
		done(resultOf(reply) == 0 ? 0 : 1);
	}
}
