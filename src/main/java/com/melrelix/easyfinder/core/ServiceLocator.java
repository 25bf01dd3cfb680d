/*
 * Keeps one shared instance per application context, and every store field on it points at the
 * same SettingsStore. Callers can pick whichever field name fits their key enum without opening a
 * second preferences file.
 */
package com.melrelix.easyfinder.core;

import android.content.Context;

/**
 * Hands out the app's settings store under the names its callers use; all names are one store, so a
 * key reads back the same whichever name wrote it.
 */
public class ServiceLocator {

    /**
     * Shared by all callers and replaced only when the application context changes; access goes
     * through the synchronized getInstance.
     */
    private static ServiceLocator instance;

    private Context context;

    public final SettingsStore settings;
    public final SettingsStore prefs;
    public final SettingsStore settingsStore;
    public final SettingsStore store;
    public final SettingsStore securitySettings;
    public final SettingsStore accountSettings;
    public final SettingsStore accountInfo;
    public final SettingsStore logSettings;
    public final SettingsStore backupSettings;
    public final SettingsStore referrerSettings;
    public final SettingsStore paymentSettings;
    public final SettingsStore connectSettings;
    public final SettingsStore smsRegisterSettings;
    public final SettingsStore configStore;
    public final SettingsStore smartFinderStore;

    /**
     * One SettingsStore is created and assigned to every field, so writes through any field are
     * seen through all the others.
     */
    private ServiceLocator(Context context) {
        SettingsStore one = new SettingsStore(context);
        settings = one;
        prefs = one;
        settingsStore = one;
        store = one;
        securitySettings = one;
        accountSettings = one;
        accountInfo = one;
        logSettings = one;
        backupSettings = one;
        referrerSettings = one;
        paymentSettings = one;
        connectSettings = one;
        smsRegisterSettings = one;
        configStore = one;
        smartFinderStore = one;
    }

    public static synchronized ServiceLocator getInstance(Context context) {
        // The contexts are compared by reference after mapping to the application context, so
        // calls from different activities of one process reuse the same instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ServiceLocator(context);
            // Stored after construction because the constructor leaves the field unset.
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Another name for getInstance.
     */
    public static ServiceLocator get(Context context) {
        return getInstance(context);
    }
}
