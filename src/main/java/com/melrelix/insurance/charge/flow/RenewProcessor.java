/*
 * Sends state 13 and, on a zero result, copies the reply's setting fields into storage and tells
 * the activity the flow ended. A non-zero or unreadable result ends with 1 and stores nothing.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 13: queries the price bands and service fees.
 */
public class RenewProcessor extends Processor {
	public RenewProcessor(BaseActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		if (resultOf(reply) != 0) {
			done(1);
			return;
		}
		store(reply, SettingKey.class);
		if (activity != null)
			activity.onPaymentEnd();
		done(0);
	}
}
