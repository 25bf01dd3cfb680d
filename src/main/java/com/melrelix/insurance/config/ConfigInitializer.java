package com.melrelix.insurance.config;

import android.content.Context;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.BackgroundKeys;
import com.melrelix.insurance.util.Logger;
import com.melrelix.insurance.util.SettingKey;

import java.util.ArrayList;

/**
 * Module settings at start-up and the SMS the module sends.
 */
public class ConfigInitializer {
	/** Defaults of the wait and reminder counts, written once. */
	public static void init(Context context) {
		com.melrelix.insurance.util.PreferenceStore store = AppConfig.getInstance(context).settingStore;
		if (store.getInt(SettingKey.pay_wait_count_default, 0) == 0) {
			store.putInt(SettingKey.pay_wait_count_default, 3);
			store.putInt(SettingKey.notify_Times_default, 3);
			store.putInt(SettingKey.repeat_Times_default, 1);
		}
	}

	/** The SMS centre last stored, "" when none is known. */
	public static String getSmsCenterCode(Context context) {
		return AppConfig.getInstance(context).backgroundStore.getString(BackgroundKeys.sms_center_code, "");
	}

	/**
	 * Sends content to number, as one message or, with multipart true, split into parts. False
	 * when nothing could be sent.
	 */
	public static boolean sendSms(Context context, String number, Boolean multipart, String content) {
		if (TextUtils.isEmpty(number) || content == null)
			return false;
		try {
			SmsManager sms = SmsManager.getDefault();
			if (Boolean.TRUE.equals(multipart)) {
				ArrayList<String> parts = sms.divideMessage(content);
				sms.sendMultipartTextMessage(number, null, parts, null, null);
			} else {
				sms.sendTextMessage(number, null, content, null, null);
			}
			return true;
		} catch (Exception e) {
			Logger.error("ConfigInitializer", "sendSms: " + e);
			return false;
		}
	}
}
