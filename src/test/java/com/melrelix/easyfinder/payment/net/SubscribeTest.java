/*
 * Drives MemberActivity's subscribe flow under Robolectric and checks the progress dialog, the
 * next activity, the toasts and the request fields AppHandler recorded. The same flow runs against
 * TestServer, against an address with no listener, and against a PaymentTestSupport.SilentServer.
 * Tests overwrite the static ServerConfig.APP_URL, so setUp saves it and tearDown puts it back;
 * without that, later tests would post to whatever address the last test left. subscribe() is the
 * shared entry that starts a subscription for client scene 1.
 */
package com.melrelix.easyfinder.payment.net;

import static com.melrelix.server.TestServer.await;
import static com.melrelix.easyfinder.payment.net.PaymentTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.ServerConfig;
import com.melrelix.easyfinder.payment.base.MultiChargesActivity;
import com.melrelix.easyfinder.ui.MemberActivity;
import com.melrelix.easyfinder.ui.UninstallActivity;
import com.melrelix.server.AppHandler;
import com.melrelix.server.TestServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {

    private String appUrl;

    @Before
    public void setUp() throws Exception {
        TestServer.ensureStarted();
        appUrl = ServerConfig.APP_URL;
    }

    @After
    public void tearDown() {
        ServerConfig.APP_URL = appUrl;
    }

    /**
     * setup() runs the activity through create, start and resume, so the request is already under
     * way and the progress dialog already shown when this returns. The extra clientScenceId 1 is
     * what later appears as ClientScene "1" in the recorded request.
     */
    private static MemberActivity subscribe() {
        Intent intent = new Intent().putExtra("startSubscribe", true).putExtra("clientScenceId", 1);
        return Robolectric.buildActivity(MemberActivity.class, intent).setup().get();
    }

    @Test
    public void memberScreenSubscribesAndShowsTheChargeChoices() throws Exception {
        MemberActivity member = subscribe();
        // Index 0 holds the first dialog shown in this test, so the progress dialog must be the
        // first one the flow opens.
        assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof ProgressDialog);

        Intent charges = nextStarted(member);
        assertEquals(MultiChargesActivity.class.getName(), charges.getComponent().getClassName());
        assertEquals(2, charges.getStringArrayListExtra("multidispname").size());
        // nextcmdyes carries 9, the same value the request below sent as Command.
        assertEquals(9, charges.getIntExtra("nextcmdyes", 0));
        // The progress dialog is already closed by the time the charge choices open.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());

        // The last entry is this test's subscribe call, because it is the newest request
        // TestServer saw.
        Map<String, String> request = AppHandler.requests().get(AppHandler.requests().size() - 1);
        assertEquals("9", request.get("Command"));
        assertEquals("1", request.get("ClientScene"));
        assertEquals("false", request.get("IsBackground"));
        // Only presence is checked for the device fields; their values are not compared.
        for (String field : new String[] { "APN", "UID", "IMEI", "IMSI", "WIFIMAC" }) {
            assertNotNull(field, request.get(field));
        }
    }

    @Test
    public void unreachableServerShowsTheConnectionError() throws Exception {
        // An address with no listener makes the connection fail, so the error path runs without
        // any server code.
        ServerConfig.APP_URL = "http://127.0.0.1:1/app.htm";
        final MemberActivity member = subscribe();
        // The failure is reported from outside the test thread, so await polls until the latest
        // toast equals connection_error.
        await(() -> member.getString(R.string.connection_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertNull(shadowOf(member).getNextStartedActivity());
    }

    @Test
    public void progressCancelStopsTheRequest() throws Exception {
        // The request must be in flight before the cancel, which is why the test waits on
        // silent.connected().
        final PaymentTestSupport.SilentServer silent = new PaymentTestSupport.SilentServer();
        ServerConfig.APP_URL = silent.url();
        MemberActivity member = subscribe();
        await(() -> silent.connected());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().get(0);
        // The click posts its work to the main looper, and idle runs it so the cancel toast exists
        // before the assertion.
        progress.getButton(ProgressDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(member.getMainLooper()).idle();
        assertEquals(member.getString(R.string.payment_cancel), ShadowToast.getTextOfLatestToast());

        // Closing silent ends the open connection. The sleep and second idle give the request time
        // to react, and a toast count of 1 shows the cancelled request reported nothing more.
        silent.close();
        Thread.sleep(300);
        shadowOf(member.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void uninstallStopsThePaymentInFlight() throws Exception {
        final PaymentTestSupport.SilentServer silent = new PaymentTestSupport.SilentServer();
        ServerConfig.APP_URL = silent.url();
        subscribe();
        // PaymentClient.foreground holds the in-flight session, so it is captured before uninstall
        // clears it.
        PaymentProcessor session = foregroundSession();
        UninstallActivity uninstall = Robolectric.setupActivity(UninstallActivity.class);
        uninstall.findViewById(R.id.uninstall_btn).performClick();
        // The uninstall click clears both PaymentClient.foreground and the captured session's
        // mPaymenthandler.
        assertNull(foregroundSession());
        assertNull(session.mPaymenthandler);
        // Closed last, so no listener stays open after the test.
        silent.close();
    }

    private static PaymentProcessor foregroundSession() {
        return PaymentClient.foreground;
    }
}
