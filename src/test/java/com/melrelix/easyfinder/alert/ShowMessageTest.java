/*
 * Tests the overlay that shows a text message, reached in two ways: from an SMS command received
 * by MainService, and from showMessage in remote mode. setUp clears the overlay singleton, enables
 * SMS, gives the alarm sound media info, stores the security number and creates the service. The
 * checks use AlarmCommandTest's receiveSms and overlays helpers along with the SMS and report
 * shadows.
 */
package com.melrelix.easyfinder.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.service.AlarmCommandTest;
import com.melrelix.easyfinder.service.MainService;

import com.melrelix.server.ReportHandler;
import com.melrelix.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShowMessageTest {

    Application app;
    MainService service;

    @Before
    public void setUp() throws Exception {
        // Nulls AlertOverlay's private static instance by reflection, so an overlay left by an
        // earlier test cannot carry into this one.
        Field f = AlertOverlay.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        app = RuntimeEnvironment.getApplication();
        // Declares SMS messaging available, since the acknowledgements are sent as text messages.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        Uri sound = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.alarm);
        // ShadowMediaPlayer needs media info for each data source it plays; the alarm resource
        // gets a 500 ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(500, 0));
        // The security number that the SMS command comes from and that the replies go back to.
        ServiceLocator.getInstance(app).settings.putString(LogKeys.securitynum, "13800138000");
        service = Robolectric.buildService(MainService.class).create().get();
    }

    @Test
    public void smsMessageIsShownAcknowledgedAndDismissAnswersBySms() {
        // Two spaces follow the command word; the overlay text asserted below has none of them in
        // front.
        AlarmCommandTest.receiveSms(service, "13800138000", "#message  Please call 555-0100");

        List<View> views = AlarmCommandTest.overlays(app);
        assertEquals(1, views.size());
        assertEquals("Please call 555-0100",
                ((TextView) views.get(0).findViewById(R.id.alert_context)).getText().toString());
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId()));
        // The acknowledgement goes back to the sender as the app title and sms_send_ack on two
        // lines.
        assertEquals("13800138000", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(app.getString(R.string.smartfinder_title) + "\n" + app.getString(R.string.sms_send_ack),
                sms.getLastSentTextMessageParams().getText());

        // refused: the timed hide applies only to an overlay without its Dismiss button
        AlertOverlay.getInstance(app).scheduleHide(0);
        assertEquals(1, AlarmCommandTest.overlays(app).size());

        // Dismiss clears the overlay and sends the stop acknowledgement by SMS; in this mode no
        // service is started, unlike the remote case below.
        views.get(0).findViewById(R.id.dismiss).performClick();
        assertTrue(AlarmCommandTest.overlays(app).isEmpty());
        assertEquals(app.getString(R.string.smartfinder_title) + "\n" + app.getString(R.string.sms_stop_ack),
                sms.getLastSentTextMessageParams().getText());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void remoteModeIsReportedToTheServerAndDismissSendsCommand23() throws Exception {
        TestServer.ensureStarted();
        // Arguments 2 and 7 are passed; the report looked for is the one whose id field is "7".
        service.showMessage("Reward if found", 2, 7);
        Map<String, String> report = null;
        // The report reaches the local server asynchronously, so it is polled every 100 ms for up
        // to 20 seconds.
        for (long end = System.currentTimeMillis() + 20000; report == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            for (Map<String, String> r : ReportHandler.reports()) {
                // If several reports carry the id, the last one in the list is kept.
                if ("7".equals(r.get("id"))) report = r;
            }
        }
        assertEquals("show", report.get("Cmd"));
        assertEquals("remote", report.get("Cause"));
        assertEquals("84", report.get("Command"));
        AlarmCommandTest.overlays(app).get(0).findViewById(R.id.dismiss).performClick();
        // Dismiss in remote mode starts a service with command extra 23, where the SMS test saw no
        // service at all.
        assertEquals(23, shadowOf(app).getNextStartedService().getIntExtra("command", -1));
    }
}
