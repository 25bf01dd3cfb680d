/*
 * Sends state 7 with the user's phone, name, e-mail and current policy id, all read from the
 * setting store. On a zero result it stores the reply's policy fields, marks the phone number as
 * uploaded, reports "7001" and ends with 0. Any other result reports "7002" and ends with 1.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 7: binds the phone number (user_input_phone_crypt_temp), name and e-mail to the policy.
 */
public class BindRedirectHandler extends Processor {
	public BindRedirectHandler(BaseActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	protected void addFields(Map<String, String> fields) {
		PreferenceStore store = AppConfig.getInstance(context).settingStore;
		// The temporary phone entry wins; only when it decrypts to an empty value does the saved
		// number go out, and an absent one becomes "".
		String phone = store.getDecrypted(SettingKey.user_input_phone_crypt_temp, "");
		if (phone.length() == 0)
			phone = store.getDecrypted(SettingKey.user_input_phone_crypt, "");
		fields.put("phone", phone);
		fields.put("name", store.getString(SettingKey.user_name, ""));
		fields.put("email", store.getString(SettingKey.user_email, ""));
		fields.put("policyId", store.getString(SettingKey.current_id, ""));
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		if (resultOf(reply) == 0) {
			store(reply, PolicyField.class);
			// Set only on success, so a failed bind leaves the upload flag as it was.
			AppConfig.getInstance(context).settingStore.putBoolean(SettingKey.is_phonenum_upload, true);
			report("7001");
			done(0);
		} else {
			report("7002");
			done(1);
		}
	}
}
