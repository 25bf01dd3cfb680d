package com.melrelix.easyfinder.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegServiceTest {

    @Test
    public void command11RegistersTheFreeUserForScene31() throws Exception {
        TestServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(RegService.class, RegService.createCommandIntent(app, 11))
                .create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 30000;
        while (!registered(app) && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(registered(app));
    }

    static boolean registered(Application app) {
        return ServiceLocator.getInstance(app).settings.getBoolean(AccountSettingKey.scene31HasRegister, false);
    }
}
