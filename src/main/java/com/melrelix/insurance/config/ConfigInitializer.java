/*
 * Writes the default reminder limit at start-up and reads the stored SMS centre code from the
 * background store.
 */
package com.melrelix.insurance.config;

import android.content.Context;

import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.BackgroundKeys;
import com.melrelix.insurance.util.SettingKey;

/**
 * Module settings at start-up.
 */
public class ConfigInitializer {
	/** Default of the reminder count, written once. */
	public static void init(Context context) {
		com.melrelix.insurance.util.PreferenceStore store = AppConfig.getInstance(context).settingStore;
		// A stored 0 counts as unset, so the limit becomes 3; any other stored value is kept.
		if (store.getInt(SettingKey.notify_Times_default, 0) == 0)
			store.putInt(SettingKey.notify_Times_default, 3);
	}

	/** The SMS centre last stored, "" when none is known. */
	public static String getSmsCenterCode(Context context) {
		return AppConfig.getInstance(context).backgroundStore.getString(BackgroundKeys.sms_center_code, "");
	}
}
