/*
 * Preference keys, stored by constant name.
 */
package com.melrelix.insurance.util;

/**
 * Keys of values the module keeps in the background: request fields and flow bookkeeping.
 */
public enum BackgroundKeys {
	/**
	 * Renaming a constant orphans its stored value, and the same name in another key enum would
	 * share it.
	 */
	notificationBalance,
	register_time,
	isbackground_register,
	maineditionid,
	mainosid,
	installType,
	bid,
	sms_center_code,
	uid,
	imei_value,
}
