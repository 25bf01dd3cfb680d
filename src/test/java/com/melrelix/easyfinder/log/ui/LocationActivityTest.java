/*
 * Checks that LocationActivity takes Longitude and Latitude as string extras and describes its map
 * through the map view's content description, centred and pinned at that point, and that its back
 * button finishes it.
 */
package com.melrelix.easyfinder.log.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melrelix.easyfinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    /**
     * setup runs the activity through create, start and resume, so its views are ready when it is
     * returned.
     */
    private LocationActivity start(String lng, String lat) {
        Intent intent = new Intent().putExtra("Longitude", lng).putExtra("Latitude", lat);
        ActivityController<LocationActivity> c = Robolectric.buildActivity(LocationActivity.class, intent);
        return c.setup().get();
    }

    @Test
    public void reportedPositionIsPinnedAndCentred() {
        LocationActivity activity = start("116.397128", "39.916527");
        String map = activity.findViewById(R.id.map).getContentDescription().toString();
        // The description gives latitude before longitude, a zoom of 8, and the same point for the
        // centre and the pin.
        assertEquals("Map centre 39.916527, 116.397128, zoom 8; pin 39.916527, 116.397128", map);

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadablePositionPinsZeroZero() {
        // With longitude missing, the pin falls back to 0, 0 even though the latitude is valid.
        // Both values are printed with six decimals.
        LocationActivity activity = start(null, "39.9");
        String map = activity.findViewById(R.id.map).getContentDescription().toString();
        assertTrue(map, map.endsWith("pin 0.000000, 0.000000"));
    }
}
