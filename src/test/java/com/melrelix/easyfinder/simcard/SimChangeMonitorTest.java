/*
 * Tests SimChangeMonitor, a thread that sends an alert text to the security number when the SIM's
 * subscriber id differs from the IMSI saved in settings. setUp gives the SIM a subscriber id
 * unlike the stored one and stores a security number and a message name, so only the SIM change
 * switch decides whether a text goes out. Once the text's sent intent reports success, the monitor
 * stores the new IMSI, starts command 10 and ends.
 */
package com.melrelix.easyfinder.simcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class SimChangeMonitorTest {

    Application app;
    SettingsStore store;
    ShadowSmsManager sms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // A ready SIM whose subscriber id differs from the stored IMSI is the change the monitor
        // acts on.
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(tm).setSubscriberId("460002222222222");
        store = ServiceLocator.getInstance(app).settings;
        store.putString(LogKeys.imsi, "460001111111111");
        store.putString(LogKeys.securitynum, "13800138000");
        store.putString(LogKeys.antilost_message_name, "Alice");
        sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId()));
    }

    @Test
    public void switchOffSendsNothing() {
        // run() is called on the test thread, so with the switch off the whole check has finished
        // before the assertion.
        new SimChangeMonitor(app).run();
        assertNull(sms.getLastSentTextMessageParams());
    }

    @Test
    public void changedSimSendsAlertToSecurityNumberThenCommand10() throws Exception {
        SmartFinderSettings.setSimChangeSwitch(app, true);
        SimChangeMonitor monitor = new SimChangeMonitor(app);
        monitor.start();
        // the monitor waits 20 s for the SIM, then one minute before sending
        long end = System.currentTimeMillis() + 120000;
        while (sms.getLastSentTextMessageParams() == null && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        assertEquals("13800138000", sent.getDestinationAddress());
        // The alert text includes the stored message name.
        assertTrue(sent.getText().contains("Alice"));
        // Firing the sent intent with RESULT_OK lets the monitor finish. Only after that does it
        // save the new IMSI and start command 10.
        sent.getSentIntent().send(app, Activity.RESULT_OK, null);
        monitor.join(10000);
        assertFalse(monitor.isAlive());
        assertEquals("460002222222222", store.getString(LogKeys.imsi));
        assertEquals(10, shadowOf(app).getNextStartedService().getIntExtra("command", -1));
    }
}
