// Stand-in for the mapbar map SDK's geo point (com.mapbar.android.maps.g): latitude/longitude in degrees * 1E6.
package com.mapbar.android.maps;

public class g {

    final int latitudeE6;
    final int longitudeE6;

    public g(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%.6f, %.6f", latitudeE6 / 1E6, longitudeE6 / 1E6);
    }
}
