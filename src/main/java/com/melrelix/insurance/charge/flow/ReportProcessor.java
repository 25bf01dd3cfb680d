/*
 * Sends state 4. It succeeds only when the result is zero and the reply carries a non-empty
 * sms_reg_phone_num, which is saved as a setting before the activity is told the flow ended.
 * Otherwise it reports "4001" and ends with 1, leaving the stored number unchanged.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;
import android.text.TextUtils;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 4: asks whether the registration SMS reached the server, which then knows the phone
 * number it came from.
 */
public class ReportProcessor extends Processor {
	public ReportProcessor(BaseActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		String phone = reply.get(SettingKey.sms_reg_phone_num.name());
		if (resultOf(reply) == 0 && !TextUtils.isEmpty(phone)) {
			AppConfig.getInstance(context).settingStore.putString(SettingKey.sms_reg_phone_num, phone);
			if (activity != null)
				activity.onPaymentEnd();
			done(0);
		} else {
			report("4001");
			done(1);
		}
	}
}
