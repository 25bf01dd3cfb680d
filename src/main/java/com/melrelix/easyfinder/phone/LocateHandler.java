/*
 * Receives location-ready messages for PhoneLocateActivity. For the live instance it copies the
 * last known coordinates into the activity's latitude and longitude fields, then asks the activity
 * to redraw the map at that point. Any other message type falls straight through to the base
 * Handler.
 */
package com.melrelix.easyfinder.phone;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import com.melrelix.easyfinder.location.LocationHelper;

class LocateHandler extends Handler {
    private final PhoneLocateActivity activity;

    LocateHandler(PhoneLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Skips all work unless this handler's activity is the live one (activeInstance).
        if (PhoneLocateActivity.activeInstance == activity) {
            switch (msg.what) {
                case LocationHelper.MSG_LOCATION: {
                    // The coordinates are not taken from the message; they are read back from
                    // LocationHelper. A null result leaves the fields and the map unchanged.
                    Location lastLocation = LocationHelper.getLastLocation(activity.getApplicationContext());
                    if (lastLocation != null) {
                        activity.latitude = lastLocation.getLatitude();
                        activity.longitude = lastLocation.getLongitude();
                        activity.showCurrentLocation();
                    }
                    break;
                }
            }
        }
        super.handleMessage(msg);
    }
}
