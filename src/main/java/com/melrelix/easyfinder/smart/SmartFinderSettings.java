/*
 * Typed getters and setters over the config store from ServiceLocator, each keyed by an enum
 * constant. A boolean that was never set reads as false, triggerTimes reads as
 * DEFAULT_TRIGGER_TIMES and unlockFailTimes as 0. Every call goes to the store, so nothing is
 * cached in this class.
 */
package com.melrelix.easyfinder.smart;

import android.content.Context;

import com.melrelix.easyfinder.core.ConfigKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

/**
 * The Smart Finder switches and counters, kept in the shared settings store. The SIM-change switch
 * is ConfigKey.simChangeSwitch, the key SimChangeMonitor reads.
 */
public class SmartFinderSettings {

	/** Store keys of the values below; the store keys each value by the constant's name. */
	enum Key {
		/**
		 * Renaming a constant changes its store key, so values saved under the old name then read
		 * as their defaults.
		 */
		smartFinderSwitch, locateSwitch, snapshootSwitch, backupSwitch, trackingSwitch, wipeSwitch,
		showLogo, showLocateDialog, triggerTimes, unlockFailTimes, smartMapRunning,
		smartFinderRunning
	}

	/** Failed unlocks that start Smart Finder until the trigger-condition dialog sets another. */
	static final int DEFAULT_TRIGGER_TIMES = 3;

	/**
	 * This is configStore, not the settingsStore that MainService reads for is_locked and the
	 * security number.
	 */
	private static SettingsStore store(Context context) {
		return ServiceLocator.getInstance(context).configStore;
	}

	/**
	 * Accepts any enum, which lets ConfigKey.simChangeSwitch use the same helpers. A key that was
	 * never set reads as false.
	 */
	private static boolean get(Context context, Enum<?> key) {
		return store(context).getBoolean(key, false);
	}

	private static void set(Context context, Enum<?> key, boolean value) {
		store(context).putBoolean(key, value);
	}

	public static boolean getSmartFinderSwitch(Context context) {
		return get(context, Key.smartFinderSwitch);
	}

	public static void setSmartFinderSwitch(Context context, boolean on) {
		set(context, Key.smartFinderSwitch, on);
	}

	public static boolean getSimChangeSwitch(Context context) {
		return get(context, ConfigKey.simChangeSwitch);
	}

	public static void setSimChangeSwitch(Context context, boolean on) {
		set(context, ConfigKey.simChangeSwitch, on);
	}

	public static boolean getLocateSwitch(Context context) {
		return get(context, Key.locateSwitch);
	}

	public static void setLocateSwitch(Context context, boolean on) {
		set(context, Key.locateSwitch, on);
	}

	public static boolean getSnapshootSwitch(Context context) {
		return get(context, Key.snapshootSwitch);
	}

	public static void setSnapshootSwitch(Context context, boolean on) {
		set(context, Key.snapshootSwitch, on);
	}

	public static boolean getBackupSwitch(Context context) {
		return get(context, Key.backupSwitch);
	}

	public static void setBackupSwitch(Context context, boolean on) {
		set(context, Key.backupSwitch, on);
	}

	public static boolean getTrackingSwitch(Context context) {
		return get(context, Key.trackingSwitch);
	}

	public static void setTrackingSwitch(Context context, boolean on) {
		set(context, Key.trackingSwitch, on);
	}

	public static boolean getWipeSwitch(Context context) {
		return get(context, Key.wipeSwitch);
	}

	public static void setWipeSwitch(Context context, boolean on) {
		set(context, Key.wipeSwitch, on);
	}

	public static boolean isShowLogo(Context context) {
		return get(context, Key.showLogo);
	}

	public static void setShowLogo(Context context, boolean show) {
		set(context, Key.showLogo, show);
	}

	/** True once the user asked not to be prompted about location settings again. */
	public static boolean isShowLocateDialog(Context context) {
		return get(context, Key.showLocateDialog);
	}

	public static void setShowLocateDialog(Context context, boolean value) {
		set(context, Key.showLocateDialog, value);
	}

	/**
	 * Reads DEFAULT_TRIGGER_TIMES, 3, until setTriggerTimes stores another value.
	 */
	public static int getTriggerTimes(Context context) {
		return store(context).getInt(Key.triggerTimes, DEFAULT_TRIGGER_TIMES);
	}

	public static void setTriggerTimes(Context context, int times) {
		// Any int is stored as given, with no range check.
		store(context).putInt(Key.triggerTimes, times);
	}

	public static int getUnlockFailTimes(Context context) {
		return store(context).getInt(Key.unlockFailTimes, 0);
	}

	/**
	 * No bounds are applied. MainService writes 0 here on command 25.
	 */
	public static void setUnlockFailTimes(Context context, int times) {
		store(context).putInt(Key.unlockFailTimes, times);
	}

	/**
	 * Set true in SmartMapActivity.onCreate and false in its onDestroy.
	 */
	public static boolean isSmartMapRunning(Context context) {
		return get(context, Key.smartMapRunning);
	}

	public static void setSmartMapRunning(Context context, boolean running) {
		set(context, Key.smartMapRunning, running);
	}

	/** True from Smart Finder's start (service command 24) to the next good unlock (25). */
	public static boolean isSmartFinderRunning(Context context) {
		return get(context, Key.smartFinderRunning);
	}

	/**
	 * Written true by command 24 and false by command 25. The value is kept in the store, so it
	 * persists until one of those writes.
	 */
	public static void setSmartFinderRunning(Context context, boolean running) {
		set(context, Key.smartFinderRunning, running);
	}
}
