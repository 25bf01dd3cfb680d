/*
 * Exercises PhoneLocateActivity's map and its location-off prompt through Robolectric's location
 * shadow. setUp grants both location permissions and keeps the shadow. Each test then follows the
 * same order: choose which providers are on, start the activity, then push fixes through fix().
 * The map view's content description acts as a readable record of centre, zoom and pin, and map()
 * returns it. Whether the prompt dialog appears on start depends on the enabled providers, and the
 * prompt's outcome is kept in SmartFinderSettings.
 */
package com.melrelix.easyfinder.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.CheckBox;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhoneLocateActivityTest {

    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * The fix is stamped with the current time. idleMainLooper then delivers it to listeners on
     * the main looper, so the map is updated before the caller reads it.
     */
    private void fix(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        locations.simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Coordinates are printed with six decimals, so 31.2304 reads 31.230400.
     */
    private static String map(PhoneLocateActivity activity) {
        return activity.findViewById(R.id.mapview).getContentDescription().toString();
    }

    @Test
    public void locationOnCentresMapOnTheFixWithAPin() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        PhoneLocateActivity activity = Robolectric.setupActivity(PhoneLocateActivity.class);
        // Before any fix the map shows the activity's default centre at zoom 8 and has no pin.
        assertEquals("Map centre 39.922320, 116.350090, zoom 8", map(activity));

        fix(LocationManager.NETWORK_PROVIDER, 31.2304, 121.4737);
        // A network fix moves the centre and adds a pin at the same point, while the zoom stays at
        // 8.
        assertEquals("Map centre 31.230400, 121.473700, zoom 8; pin 31.230400, 121.473700", map(activity));
    }

    @Test
    public void locationOffAsksFirstAndConfirmStillRequestsAFix() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only the network provider is off, and the prompt still shows, so a single disabled
        // provider is enough to ask.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        PhoneLocateActivity activity = Robolectric.setupActivity(PhoneLocateActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ((CheckBox) dialog.findViewById(R.id.chk_promt_alawys)).setChecked(true);
        // Confirm closes the dialog without opening settings, yet the activity still asks for a
        // fix: the GPS fix below lands as a pin.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SmartFinderSettings.isShowLocateDialog(activity));

        fix(LocationManager.GPS_PROVIDER, 22.5431, 114.0579);
        // The message argument prints the whole description if the suffix check fails.
        assertTrue(map(activity), map(activity).endsWith("pin 22.543100, 114.057900"));
    }

    @Test
    public void locationOffSettingsOpensLocationSettingsAndReturnRequestsAFix() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        PhoneLocateActivity activity = Robolectric.setupActivity(PhoneLocateActivity.class);
        // On this prompt btn_cancel opens the location settings rather than just closing, and this
        // path leaves isShowLocateDialog false.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        assertFalse(SmartFinderSettings.isShowLocateDialog(activity));

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The result code is not what matters: even RESULT_CANCELED makes the activity request a
        // fix, which the newly enabled GPS provider then supplies.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        fix(LocationManager.GPS_PROVIDER, 22.5431, 114.0579);
        assertTrue(map(activity), map(activity).endsWith("pin 22.543100, 114.057900"));
    }
}
