package com.melrelix.insurance.charge.flow;

import android.content.Context;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.info.ProductConfig;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 2, the daily enter: syncs the policy state, can-buy and renew flags from the server.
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
		report(ProductConfig.productCode);
		done(0);
	}
}
