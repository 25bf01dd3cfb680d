/*
 * Drives AdminReceiver with device-admin broadcasts and follows the commands it starts into
 * MainService. A failed unlock is counted only while Smart Finder is on. Reaching the trigger
 * count starts snapshots and command 24, and the seventh failure, with wipe on and member state
 * set, starts command 26. A successful unlock sends 25, which clears the count, and a password
 * change sends 47. The second test runs the full Smart Finder report path with a camera shadow,
 * simulated GPS fixes and TestServer's report handler; the last two cover admin removal and the
 * member-only wipe.
 */
package com.melrelix.easyfinder.smart;

import static com.melrelix.server.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.melrelix.easyfinder.backup.contact.BackupTestSupport;
import com.melrelix.easyfinder.backup.contact.FakeContactsProvider;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.BackupKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.lock.SnapshotController;
import com.melrelix.easyfinder.log.AnalyticsLogger;
import com.melrelix.easyfinder.service.MainService;
import com.melrelix.easyfinder.setting.InvalidDialog;
import com.melrelix.server.ReportHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdminReceiverTest {

    /**
     * Initialised for each test instance, after Robolectric has set up that test's application.
     */
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns -1 both when no service was started and when the intent has no command extra.
     */
    int nextCommand() {
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? -1 : intent.getIntExtra("command", -1);
    }

    @Test
    public void failedUnlocksTriggerSnapshotsSmartFinderAndWipe() {
        // refused: with Smart Finder off a failed unlock is not counted
        admin(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        assertEquals(0, SmartFinderSettings.getUnlockFailTimes(app));
        assertNull(shadowOf(app).getNextStartedService());

        SmartFinderSettings.setSmartFinderSwitch(app, true);
        SmartFinderSettings.setSnapshootSwitch(app, true);
        SmartFinderSettings.setWipeSwitch(app, true);
        // With a trigger count of 3, the third failure below is the first that starts anything.
        SmartFinderSettings.setTriggerTimes(app, 3);
        AccountHelper.setMemberState(app, true);
        admin(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        admin(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        // Two failures stay below the trigger, so no service is started yet.
        assertNull(shadowOf(app).getNextStartedService());
        admin(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        // The third failure starts snapshots from within the receiver and also queues command 24.
        assertTrue(SnapshotController.getInstance(app).isRunning());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(24, start.getIntExtra("command", -1));
        // Running command 24 marks Smart Finder as running; service is kept for the commands that
        // follow.
        MainService service = Robolectric.buildService(MainService.class, start).create()
                .startCommand(0, 1).get();
        assertTrue(SmartFinderSettings.isSmartFinderRunning(app));

        // The first start queued after command 24 is the one read below, and it is command 26 with
        // a count of 7. So failures four to six start nothing, and the seventh starts the wipe.
        for (int i = 4; i <= 7; i++) {
            admin(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        }
        Intent wipe = shadowOf(app).getNextStartedService();
        assertEquals(26, wipe.getIntExtra("command", -1));
        assertEquals(7, wipe.getIntExtra("UnlockFailTimes", 0));
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // The receiver is made the active admin just before command 26 runs, and exactly one wipe
        // call is then recorded.
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, AdminReceiver.class));
        service.onStartCommand(wipe, 0, 2);
        assertEquals(1, shadowOf(dpm).getWipeCalledTimes());

        admin(DeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED);
        // A successful unlock starts command 25, which clears the failure count and stops Smart
        // Finder.
        Intent ok = shadowOf(app).getNextStartedService();
        assertEquals(25, ok.getIntExtra("command", -1));
        service.onStartCommand(ok, 0, 3);
        assertEquals(0, SmartFinderSettings.getUnlockFailTimes(app));
        assertFalse(SmartFinderSettings.isSmartFinderRunning(app));

        admin(DeviceAdminReceiver.ACTION_PASSWORD_CHANGED);
        // nextCommand returns -1 when nothing was started, so a missing start fails the assertion
        // instead of throwing.
        assertEquals(47, nextCommand());
    }

    /** Robolectric's camera takes empty pictures; this one takes a tiny JPEG. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            // Calls the jpeg callback at once with four bytes and a null camera; shutter and raw
            // are never called.
            jpeg.onPictureTaken(new byte[] { (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9 }, null);
        }
    }

    /** A device-admin broadcast as the system sends it: to this app's admin receiver by name. */
    void admin(String action) {
        // The component makes the broadcast explicit. Idling the main looper then runs onReceive
        // before the caller checks anything.
        app.sendBroadcast(new Intent(action).setComponent(new ComponentName(app, AdminReceiver.class)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only builds the fix; the caller delivers it through simulateLocation.
     */
    Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    @Config(shadows = PhotoCamera.class)
    public void smartFinderReportsPositionEmailAndPhotosBacksUpAndTracksUntilUnlock() throws Exception {
        FakeContactsProvider.install();
        FakeContactsProvider.add("Alice Smith", "+15550001");
        BackupTestSupport.signIn(app);
        AccountHelper.setEmail(app, "owner@mail.example");
        SmartFinderSettings.setSmartFinderSwitch(app, true);
        SmartFinderSettings.setLocateSwitch(app, true);
        SmartFinderSettings.setSnapshootSwitch(app, true);
        SmartFinderSettings.setBackupSwitch(app, true);
        SmartFinderSettings.setTrackingSwitch(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Reports are counted from this point, so entries already in ReportHandler don't affect
        // the checks.
        int sent = ReportHandler.reports().size();

        // Three failures start the service command read on the next line, which the new
        // MainService then runs.
        for (int i = 0; i < 3; i++) {
            admin(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        }
        MainService service = Robolectric.buildService(MainService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        locations.simulateLocation(fix(39.916527, 116.397128));
        // Waits for both a new report and a contacts backup count of 1 before reading either.
        await(() -> ReportHandler.reports().size() > sent && "1".equals(ServiceLocator
                .getInstance(app).backupSettings.getString(BackupKeys.contacts_network_num, "0")));
        Map<String, String> report = ReportHandler.reports().get(sent);
        assertEquals("owner@mail.example", report.get("Email"));
        assertEquals("116.397128", report.get("Longitude"));
        assertEquals("39.916527", report.get("Latitude"));
        // The expected Photo1 value follows from the four bytes PhotoCamera returns, so changing
        // those bytes changes this expectation.
        assertEquals("/9j/2Q==", report.get("Photo1"));
        // AnalyticsLogger records the same fix's longitude.
        assertEquals("116.397128", AnalyticsLogger.getLogs(app).get(0).longitude);

        // Advancing ten minutes of main-looper time runs tracking's scheduled step, so the second
        // fix yields a second report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        locations.simulateLocation(fix(39.92, 116.4));
        await(() -> ReportHandler.reports().size() > sent + 1);
        // The unlock's command is handed to the same service. After another ten minutes no
        // location listener remains, which shows tracking has stopped.
        admin(DeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED);
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void adminRemovedTurnsSwitchOffAndOpensInvalidDialog() {
        SmartFinderSettings.setSmartFinderSwitch(app, true);
        // Disabling the admin switches Smart Finder off and opens InvalidDialog with type 1.
        admin(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED);
        assertFalse(SmartFinderSettings.getSmartFinderSwitch(app));
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(InvalidDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals(1, dialog.getIntExtra("type", 0));
    }

    @Test
    public void wipeIsForMembersOnly() {
        SmartFinderSettings.setSmartFinderSwitch(app, true);
        SmartFinderSettings.setWipeSwitch(app, true);
        SmartFinderSettings.setTriggerTimes(app, 10);
        // A trigger count of 10 means Smart Finder is never started, so a start here could only
        // come from the wipe path. With ismember set to no the count still reaches 7, but nothing
        // is started.
        ServiceLocator.getInstance(app).accountSettings.putString(AccountSettingKey.ismember, "no");
        for (int i = 1; i <= 7; i++) {
            admin(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        }
        assertEquals(7, SmartFinderSettings.getUnlockFailTimes(app));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
