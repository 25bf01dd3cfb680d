/*
 * Singleton that opens the "insurance_settings" preference file once and exposes it under many
 * field names. Callers pick a field, but every read and write lands in the same file, so two enums
 * with a constant of the same name share one value.
 */
package com.melrelix.insurance.util;

import android.content.Context;

/**
 * Holder of the module's stores. Every field, whatever its name, is the same store: storage
 * follows the key, not the field.
 */
public class AppConfig {
	private static AppConfig instance;
	private final Context application;

	public final PreferenceStore settingStore;
	public final PreferenceStore policyStore;
	public final PreferenceStore backgroundStore;
	public final PreferenceStore paymentStore;

	public final PreferenceStore preferences;
	public final PreferenceStore preferenceStore;
	public final PreferenceStore userPreferences;
	public final PreferenceStore localSettingPref;
	public final PreferenceStore publicStore;
	public final PreferenceStore policyPref;
	public final PreferenceStore policyPreferences;
	public final PreferenceStore privateStore;
	public final PreferenceStore prefs;
	public final PreferenceStore paymentSettingPref;

	private AppConfig(Context context) {
		application = context.getApplicationContext();
		// One store for all fields. Splitting it would move existing keys out of reach.
		PreferenceStore store = new PreferenceStore(context, "insurance_settings");
		settingStore = policyStore = backgroundStore = paymentStore = store;
		preferences = preferenceStore = userPreferences = localSettingPref = publicStore = store;
		policyPref = policyPreferences = privateStore = prefs = paymentSettingPref = store;
	}

	public static synchronized AppConfig getInstance(Context context) {
		// A different application context builds a fresh instance. Otherwise the cached one is
		// reused.
		if (instance == null || instance.application != context.getApplicationContext())
			instance = new AppConfig(context);
		return instance;
	}

	/**
	 * Alias of getInstance.
	 */
	public static AppConfig get(Context context) {
		return getInstance(context);
	}
}
