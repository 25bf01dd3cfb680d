/*
 * Sends state 10 with the policy id kept in the policy store. On a zero result it stores the
 * reply's policy fields and sets is_unsubscribed. The activity is told the flow ended whatever the
 * result, and the listener gets 0 only for a zero result.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 10: ends the monthly renewal of a cycle policy.
 */
public class UnsubscribeHandler extends Processor {
	public UnsubscribeHandler(BaseActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	protected void addFields(Map<String, String> fields) {
		fields.put("policyId", AppConfig.getInstance(context).policyStore.getString(PolicyField.policy_id));
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		int result = resultOf(reply);
		if (result == 0) {
			store(reply, PolicyField.class);
			AppConfig.getInstance(context).settingStore.putBoolean(SettingKey.is_unsubscribed, true);
		}
		if (activity != null)
			activity.onPaymentEnd();
		done(result == 0 ? 0 : 1);
	}
}
