/*
 * Sets the is_show_remind flag to true in the shared settings file.
 */
package com.melrelix.insurance.upgrade.record;

import android.content.Context;

import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.SettingKey;

/**
 * Records an app upgrade: the installed version is asked to show its reminders again.
 */
public class UpgradeRecorder {
	public void record(Context context) {
		// The flag is written at once. Nothing here clears it again.
		AppConfig.getInstance(context).settingStore.putBoolean(SettingKey.is_show_remind, true);
	}
}
