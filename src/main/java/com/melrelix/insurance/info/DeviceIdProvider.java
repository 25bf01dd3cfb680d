/*
 * Reads the stored uid from the module's shared preference file.
 */
package com.melrelix.insurance.info;

import android.content.Context;

import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.BackgroundKeys;

/** The uid the server issued at registration, "" before that. */
public class DeviceIdProvider {
	/**
	 * Nothing is cached, so each call reads the store again and sees a uid stored since.
	 */
	public static String getDeviceId(Context context) {
		return AppConfig.getInstance(context).backgroundStore.getString(BackgroundKeys.uid, "");
	}
}
