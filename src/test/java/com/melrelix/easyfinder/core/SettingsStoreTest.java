package com.melrelix.easyfinder.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valueWrittenThroughOneFieldReadsBackThroughAnotherAndAfterRestart() {
        // the guide writes isFirstRun through accountSettings, the splash reads it through settings
        ServiceLocator.get(context).accountSettings.setBoolean(AccountSettingKey.isFirstRun, false);
        assertFalse(ServiceLocator.getInstance(context).settings.getBoolean(AccountSettingKey.isFirstRun, true));

        SettingsStore afterRestart = new SettingsStore(context);
        assertFalse(afterRestart.get(AccountSettingKey.isFirstRun, Boolean.TRUE));
    }

    @Test
    public void storageFollowsTheKeyNameNotTheField() {
        ServiceLocator locator = ServiceLocator.get(context);
        locator.settingsStore.saveString(LogKeys.imsi, "460001234567890");
        locator.paymentSettings.putInt(AccountKey.ACCOUNT_TYPE, 3);

        SharedPreferences file = context.getSharedPreferences(SettingsStore.FILE_NAME, Context.MODE_PRIVATE);
        assertEquals("460001234567890", file.getString("imsi", null));
        assertEquals("3", locator.accountInfo.getValue(AccountKey.ACCOUNT_TYPE));
        assertEquals(3, locator.store.getInt(AccountKey.ACCOUNT_TYPE));
    }

    @Test
    public void missingKeysGiveTheDefaults() {
        SettingsStore store = ServiceLocator.get(context).settings;
        assertEquals("", store.getStoredString(AccountKey.USERNAME));
        assertEquals("0", store.getString(AccountSettingKey.balance, "0"));
        assertEquals(0, store.getInt(AccountSettingKey.oldversionCode));
        assertEquals(1, store.get(AccountSettingKey.exitAppTimes, 1));
        assertTrue(store.get(AccountSettingKey.isFirstRun, Boolean.TRUE));
    }
}
