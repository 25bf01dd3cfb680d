package com.melrelix.insurance.charge.flow;

import android.content.Context;
import android.content.Intent;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.activity.SmsRegistrationActivity;
import com.melrelix.insurance.info.ProductConfig;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 2, the daily enter: syncs the policy state, can-buy and renew flags from the server, and
 * opens the SMS registration when the server asks for it.
 */
public class ChargeProcessor extends Processor {
	private boolean register = false;

	public ChargeProcessor(BaseActivity activity, Context context) {
		super(activity, context);
	}

	public void setRegister(boolean register) {
		this.register = register;
	}

	@Override
	protected void addFields(Map<String, String> fields) {
		fields.put("register", register ? "Y" : "N");
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		if (resultOf(reply) != 0) {
			done(1);
			return;
		}
		store(reply, PolicyField.class);
		store(reply, SettingKey.class);
		// the server asks for the registration SMS: its number and text go to the SMS screen
		if ("true".equals(reply.get(SettingKey.need_sms_reg.name())) && reply.containsKey("sms_number")) {
			Intent intent = new Intent(context, SmsRegistrationActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(SmsRegistrationActivity.EXTRA_NUMBER, reply.get("sms_number"));
			intent.putExtra(SmsRegistrationActivity.EXTRA_CONTENT, reply.get("sms_content"));
			context.startActivity(intent);
		}
		report(ProductConfig.productCode);
		done(0);
	}
}
