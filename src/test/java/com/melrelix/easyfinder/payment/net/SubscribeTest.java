package com.melrelix.easyfinder.payment.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melrelix.easyfinder.payment.base.MultiChargesActivity;
import com.melrelix.easyfinder.ui.MemberActivity;
import com.melrelix.server.AppHandler;
import com.melrelix.server.TestServer;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {

    @Before
    public void setUp() throws Exception {
        TestServer.ensureStarted();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static Intent nextStarted(final Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    @Test
    public void memberScreenSubscribesAndShowsTheChargeChoices() throws Exception {
        Intent intent = new Intent().putExtra("startSubscribe", true).putExtra("clientScenceId", 1);
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, intent).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Intent charges = nextStarted(member);
        assertEquals(MultiChargesActivity.class.getName(), charges.getComponent().getClassName());
        assertEquals(2, charges.getStringArrayListExtra("multidispname").size());
        assertEquals(9, charges.getIntExtra("nextcmdyes", 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Map<String, String> request = AppHandler.requests().get(AppHandler.requests().size() - 1);
        assertEquals("9", request.get("Command"));
        assertEquals("1", request.get("ClientScene"));
        assertEquals("false", request.get("IsBackground"));
        for (String field : new String[] { "APN", "UID", "IMEI", "IMSI", "WIFIMAC" }) {
            assertNotNull(field, request.get(field));
        }
    }
}
