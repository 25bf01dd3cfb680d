/*
 * Static shortcuts that read and write BackgroundKeys values in AppConfig's background store,
 * looking the store up again on every call so callers need only a context.
 */
package com.melrelix.insurance.util;

import android.content.Context;

public class SettingsHelper {

	private static PreferenceStore getSettings(Context context){
		return AppConfig.get(context).backgroundStore;
	}

	public static String getString(Context context, BackgroundKeys key) {
		return getSettings(context).getString(key);
	}

	public static void putInt(Context context, BackgroundKeys key, int value) {
		getSettings(context).putInt(key, value);
	}

	public static void putString(Context context, BackgroundKeys key, String s) {
		getSettings(context).putString(key, s);
	}
}
