// Stand-in for the mapbar map SDK's map controller (com.mapbar.android.maps.ad): sets the centre and zoom of its MapView.
package com.mapbar.android.maps;

public class ad {

    private final MapView mapView;

    ad(MapView mapView) {
        this.mapView = mapView;
    }

    /** Centres the map on the point. */
    public void a(g point) {
        mapView.center = point;
        mapView.changed();
    }

    /** Sets the zoom level. */
    public void a(int zoom) {
        mapView.zoom = zoom;
        mapView.changed();
    }

    /** Redraws the map. */
    public void d() {
        mapView.changed();
    }
}
