/*
 * Sends state 15 with the card data in the "card" field. It succeeds only when the result is zero
 * and the reply carries a policy id; then it stores the policy and setting fields, opens the
 * policy screen and closes the current one. Otherwise the server's message, or a default
 * activation text, appears in an error dialog.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;

import com.melrelix.insurance.R;
import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 15: activates a point card; the server turns a known, unused card into a policy.
 */
public class PhoneProcessor extends Processor {
	/**
	 * Defaults to "", so a card that was never set still sends an empty field.
	 */
	private String phoneData = "";

	public PhoneProcessor(BaseActivity activity, Context context) {
		super(activity, context);
	}

	public void setPhoneData(String data) {
		this.phoneData = data;
	}

	@Override
	protected void addFields(Map<String, String> fields) {
		fields.put("card", phoneData);
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		if (resultOf(reply) == 0 && reply.containsKey(PolicyField.policy_id.name())) {
			store(reply, PolicyField.class);
			store(reply, SettingKey.class);
			if (activity != null) {
				DeviceInfo.startPolicyActivity(activity);
				activity.finish();
			}
			done(0);
		} else {
			if (activity != null)
				activity.showErrorDialog(reply.containsKey("message") ? reply.get("message")
						: activity.getString(R.string.IS_activation_text), false);
			done(1);
		}
	}
}
