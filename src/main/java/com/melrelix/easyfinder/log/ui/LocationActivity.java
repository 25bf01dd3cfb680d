/*
 * Shows a single pinned point on a map at the latitude and longitude passed as string extras.
 * onCreate parses the extras, wires the back button and title, and loads the pin drawable. It then
 * calls showLocationOverlay, which wraps that point in a one-item LocationOverlay and adds it to
 * the map view's overlay list. currentActivity refers to the instance from onCreate until
 * onDestroy clears it.
 */
package com.melrelix.easyfinder.log.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.mapbar.android.maps.MapActivity;
import com.mapbar.android.maps.MapView;
import com.mapbar.android.maps.ad;
import com.mapbar.android.maps.av;
import com.mapbar.android.maps.g;
import com.melrelix.easyfinder.R;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends MapActivity {

    private static Activity currentActivity = null;
    MapView           mapView;
    ad             mapController;
    Drawable          marker;
    private double  latitude = 0.0;
    private double  longitude = 0.0;

    private void showLocationOverlay() {
        // Degrees are scaled to integer millionths, and the cast truncates. For example, latitude
        // 31.25 becomes 31250000.
        g pointLocation = new g((int) (latitude * 1E6), (int) (longitude * 1E6));
        mapController.a(pointLocation);
        mapController.d();
        List<av> items = new ArrayList<av>();
        // The list holds exactly one item at the parsed point, so the overlay's count is 1.
        items.add(new av(pointLocation, "", ""));
        LocationOverlay locationOverlay = new LocationOverlay(this, marker, items, this);
        mapView.e().add(locationOverlay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_layout);
        currentActivity = this;
        try {
            String lng = getIntent().getStringExtra("Longitude");
            String lat = getIntent().getStringExtra("Latitude");
            // If an extra is missing or not a number, the exception is caught. Any coordinate not
            // yet assigned keeps 0.0. Because longitude is parsed first, a bad latitude still
            // leaves the parsed longitude in place.
            longitude = Double.valueOf(lng);
            latitude = Double.valueOf(lat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.title)).setText(R.string.track_location);
        mapView = (MapView) findViewById(R.id.map);
        mapController = mapView.b();
        mapController.a(8);
        marker = getResources().getDrawable(R.drawable.pin);
        // The pin's bounds are set to its intrinsic size before it is handed to the overlay in
        // showLocationOverlay.
        marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());
        // This is called last because showLocationOverlay uses mapView, mapController and marker,
        // which are all assigned just above.
        showLocationOverlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();     
        currentActivity = null;
        System.gc();
    }

}
