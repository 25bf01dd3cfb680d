/*
 * Runs RegService's first-start command against TestServer and checks the registration request and
 * the account state the reply leaves behind. Registration finishes off the test thread, so the
 * test waits on the scene31 flag before reading the last request AppHandler recorded. The second
 * half sets the UID back to 0 and starts MainService's command 0. It shows that a connect carrying
 * UID 0 is answered with the UID already assigned.
 */
package com.melrelix.easyfinder.service;

import static com.melrelix.server.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.server.AppHandler;
import com.melrelix.server.TestServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Test
    public void firstStartRegistersTheFreeUser() throws Exception {
        TestServer.ensureStarted();
        final Context context = RuntimeEnvironment.getApplication();
        // Command 11 is the start command that leads to registration here; the request itself
        // completes later, hence the await.
        Robolectric.buildService(RegService.class, RegService.createCommandIntent(context, 11)).create().startCommand(0, 1);

        // scene31HasRegister turning true marks that the registration reply has been handled.
        await(() -> ServiceLocator.get(context).accountSettings.getBoolean(AccountSettingKey.scene31HasRegister, false));
        Map<String, String> request = AppHandler.requests().get(AppHandler.requests().size() - 1);
        assertEquals("19", request.get("Command"));
        assertEquals("true", request.get("IsBackground"));
        assertNotEquals("0", AccountHelper.getUid(context));
        // A newly registered free user has member state N, and scene33 stays unregistered.
        assertEquals("N", AccountHelper.getMemberState(context));
        assertEquals(false, ServiceLocator.get(context).accountSettings.getBoolean(AccountSettingKey.scene33HasRegister, false));

        // the same first start's periodical connect, sent before this reply landed, also carries
        // UID 0: the server knows the device by its IMEI and answers the same UID
        String uid = AccountHelper.getUid(context);
        AccountHelper.setUid(context, "0");
        Robolectric.buildService(MainService.class, MainService.createCommandIntent(context, 0)).create().startCommand(0, 1);
        // The wait ends when the connect's reply replaces the 0, and the replacement must equal
        // the saved UID.
        await(() -> !"0".equals(AccountHelper.getUid(context)));
        assertEquals(uid, AccountHelper.getUid(context));
    }
}
