/*
 * Sets up the map view and its starting view, and wires the e-mail button to
 * ReportEmailClickListener. When LocationHelper has a last location, it adds a pin overlay there.
 * The smartMapRunning flag is set in onCreate and cleared in onDestroy, so it marks whether an
 * instance exists.
 */
package com.melrelix.easyfinder.smart;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;

import com.mapbar.android.maps.MapActivity;
import com.mapbar.android.maps.MapView;
import com.mapbar.android.maps.ad;
import com.mapbar.android.maps.av;
import com.mapbar.android.maps.g;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.location.LocationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown once Smart Finder is on: a map with a pin at the phone's last known position and a button
 * to set the e-mail that reports go to. Marked running while it exists.
 */
public class SmartMapActivity extends MapActivity {

	MapView mapView;
	ad mapController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smart_map);
		SmartFinderSettings.setSmartMapRunning(getApplicationContext(), true);
		mapView = (MapView) findViewById(R.id.map);
		mapController = mapView.b();
		mapController.a(new g(39922320, 116350090));
		mapController.a(8);
		findViewById(R.id.set_email).setOnClickListener(new ReportEmailClickListener(this));

		Location location = LocationHelper.getLastLocation(getApplicationContext());
		// With no last known location, the map keeps its starting view and gets no pin.
		if (location != null) {
			// Degrees are scaled by 1E6 and truncated to int: a latitude of 12.3456789 becomes
			// 12345678.
			g point = new g((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
			mapController.a(point);
			Drawable marker = getResources().getDrawable(R.drawable.pin);
			// A drawable's bounds start empty, so they are set to its intrinsic size before the
			// overlay draws it.
			marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());
			List<av> items = new ArrayList<av>();
			items.add(new av(point, "", ""));
			mapView.e().add(new MarkerOverlay(this, marker, items, this));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SmartFinderSettings.setSmartMapRunning(getApplicationContext(), false);
	}
}
