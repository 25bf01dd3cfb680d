/*
 * Checks the background work MainService does when started with command 0: the periodical connect
 * and, for a free user, a free-user check, each followed by a notification built from the server's
 * reply. setUp starts the shared test server. Tests inspect AppHandler.requests(), the parameter
 * maps the server recorded, and the settings stores reached through ServiceLocator.get.
 */
package com.melrelix.easyfinder.payment.net;

import static com.melrelix.server.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DialogActivity;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ConnectKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.service.MainService;
import com.melrelix.easyfinder.ui.MainActivity;
import com.melrelix.server.AppHandler;
import com.melrelix.server.TestServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        TestServer.ensureStarted();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void serviceStartRunsThePeriodicalConnect() throws Exception {
        // stored as a member; the server's record says otherwise, so the loss is notified
        AccountHelper.setMemberState(context, true);
        // Creating the service and calling startCommand with the intent for command 0 runs the
        // background path under test.
        Robolectric.buildService(MainService.class, MainService.createCommandIntent(context, 0)).create().startCommand(0, 1);
        // After the success flag is set, the last recorded request is the connect: Command 16,
        // sent with IsBackground true.
        await(() -> ServiceLocator.get(context).connectSettings.getBoolean(ConnectKeys.is_periodicalConnect_succeed, false));
        Map<String, String> request = AppHandler.requests().get(AppHandler.requests().size() - 1);
        assertEquals("16", request.get("Command"));
        assertEquals("true", request.get("IsBackground"));
        // uid leaving "0" shows that the reply stored an account id. isShouldGuideMember must be
        // set as well.
        await(() -> !"0".equals(ServiceLocator.get(context).accountSettings.getString(AccountSettingKey.uid, "0")));
        await(() -> ServiceLocator.get(context).accountSettings.getBoolean(AccountSettingKey.isShouldGuideMember, false));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 3 opens MainActivity, and the stored member state is now false.
        assertEquals(MainActivity.class.getName(),
                shadowOf(shadowOf(manager).getNotification(3).contentIntent).getSavedIntent().getComponent().getClassName());
        assertFalse(AccountHelper.isMember(context));
    }

    @Test
    public void serviceStartSendsTheFreeUserCheckAndItsNoticeOpensTheDialog() throws Exception {
        // a registered free user: the server stored the non-member state
        ServiceLocator.get(context).accountSettings.putString(AccountSettingKey.ismember, "N");
        // With ismember "N" and a stored check time of "1", the service sends the free-user check.
        ServiceLocator.get(context).accountSettings.putString(AccountSettingKey.next_freeuserinfocheck_time, "1");
        Robolectric.buildService(MainService.class, MainService.createCommandIntent(context, 0)).create().startCommand(0, 1);
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(manager).getNotification(20) != null);
        // Every recorded request is scanned, because other requests may be recorded after the
        // check.
        boolean sent = false;
        for (Map<String, String> request : AppHandler.requests()) {
            sent |= "17".equals(request.get("Command")) && "true".equals(request.get("IsBackground"));
        }
        assertTrue(sent);
        // The check empties the stored time. The default "x" tells an empty value apart from a
        // missing key.
        assertEquals("", ServiceLocator.get(context).accountSettings.getString(AccountSettingKey.next_freeuserinfocheck_time, "x"));

        // Tapping notification 20 opens DialogActivity, and its dialog mentions the free edition.
        Intent tap = shadowOf(shadowOf(manager).getNotification(20).contentIntent).getSavedIntent();
        assertEquals(DialogActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(DialogActivity.class, tap).setup();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("free edition"));
    }
}
