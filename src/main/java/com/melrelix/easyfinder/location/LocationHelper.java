/*
 * Gets one location fix on demand: requestLocation registers a single listener with every enabled
 * provider, and the first fix from any of them is saved in a static field and announced to the
 * handler. getLastLocation compares that field with the providers' cached fixes and returns the
 * newest by timestamp. Providers that are disabled, absent or blocked by a missing permission are
 * skipped, so when none can deliver, the handler never gets a message.
 */
package com.melrelix.easyfinder.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks the GPS and network providers for one fix; the first fix to arrive is kept and the caller's
 * handler gets message 999, after which getLastLocation returns it.
 */
public class LocationHelper {

    public static final int MSG_LOCATION = 999;

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER
    };

    /**
     * Shared by every request and kept for the life of the process; each new first fix replaces
     * it.
     */
    private static Location lastFix;

    public static void requestLocation(Context context, Handler handler) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // One listener serves both providers, so a single removeUpdates stops them all once a fix
        // arrives.
        FixListener listener = new FixListener(manager, handler);
        for (String provider : PROVIDERS) {
            try {
                if (manager.isProviderEnabled(provider)) {
                    // Zero minimum time and distance ask for a fix at once; the main looper
                    // delivers callbacks, and so the handler message, on the main thread whatever
                    // thread called this.
                    manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                // no location permission: this provider gives no fix
            } catch (IllegalArgumentException e) {
                // the device has no such provider
            }
        }
    }

    /** The newest of the fix received here and the providers' last known fixes, or null. */
    public static Location getLastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = lastFix;
        for (String provider : PROVIDERS) {
            try {
                Location known = manager.getLastKnownLocation(provider);
                // Example: a cached network fix stamped 200 replaces a stored fix stamped 100,
                // while one stamped 50 is ignored.
                if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                    newest = known;
                }
            } catch (SecurityException e) {
                // no location permission
            } catch (IllegalArgumentException e) {
                // the device has no such provider
            }
        }
        return newest;
    }

    private static class FixListener implements LocationListener {
        private final LocationManager manager;
        private final Handler handler;
        private boolean done;

        FixListener(LocationManager manager, Handler handler) {
            this.manager = manager;
            this.handler = handler;
        }

        @Override
        public void onLocationChanged(Location location) {
            // A fix from the other provider that arrives after the first is ignored, so each
            // request sends at most one message.
            if (done) {
                return;
            }
            done = true;
            lastFix = location;
            manager.removeUpdates(this);
            handler.sendEmptyMessage(MSG_LOCATION);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
