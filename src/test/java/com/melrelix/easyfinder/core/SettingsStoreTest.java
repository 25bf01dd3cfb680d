package com.melrelix.easyfinder.core;

import static org.junit.Assert.assertFalse;

import android.content.Context;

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
}
