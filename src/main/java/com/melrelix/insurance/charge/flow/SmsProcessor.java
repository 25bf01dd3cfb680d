/*
 * Sends state 11 with the phone number the user entered. It succeeds only when the result is zero
 * and the reply carries a policy id; then the policy and setting fields are stored,
 * find_service_ok is set and the activity is notified. Otherwise "11000" is reported and the step
 * ends with 1.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 11: finds a service (policy) bought with the given phone number and takes it over.
 */
public class SmsProcessor extends Processor {
	public SmsProcessor(BaseActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	protected void addFields(Map<String, String> fields) {
		fields.put("phone", AppConfig.getInstance(context).settingStore.getString(SettingKey.user_input_phone_num));
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		if (resultOf(reply) == 0 && reply.containsKey(PolicyField.policy_id.name())) {
			store(reply, PolicyField.class);
			store(reply, SettingKey.class);
			AppConfig.getInstance(context).settingStore.putBoolean(SettingKey.find_service_ok, true);
			if (activity != null)
				activity.onPaymentFailed();
			done(0);
		} else {
			report("11000");
			done(1);
		}
	}
}
