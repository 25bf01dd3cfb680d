/*
 * Builds SmartMapActivity with fine-location permission granted and a last known GPS fix injected.
 * It checks that creation sets the running flag in SmartFinderSettings, that the map view
 * describes a centre and pin at that fix, that the email button opens ReportEmailDialog, and that
 * destroying the activity clears the flag.
 */
package com.melrelix.easyfinder.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.setting.ReportEmailDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SmartMapActivityTest {

    @Test
    public void mapPinsTheLastPositionAndOffersTheReportEmail() {
        Context context = RuntimeEnvironment.getApplication();
        // Permission and the last known fix are set before the activity is built, so they are in
        // place during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location last = new Location(LocationManager.GPS_PROVIDER);
        last.setLatitude(30.5728);
        last.setLongitude(104.0668);
        last.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, last);

        ActivityController<SmartMapActivity> map = Robolectric.buildActivity(SmartMapActivity.class).setup();
        assertTrue(SmartFinderSettings.isSmartMapRunning(context));
        // The description prints coordinates to six decimals and zoom 8. Centre and pin both equal
        // the injected 30.5728, 104.0668.
        assertEquals("Map centre 30.572800, 104.066800, zoom 8; pin 30.572800, 104.066800",
                map.get().findViewById(R.id.map).getContentDescription().toString());

        map.get().findViewById(R.id.set_email).performClick();
        assertEquals(ReportEmailDialog.class.getName(),
                shadowOf(map.get()).getNextStartedActivity().getComponent().getClassName());

        // Destroying the activity must clear the running flag that creation set.
        map.destroy();
        assertFalse(SmartFinderSettings.isSmartMapRunning(context));
    }
}
