/*
 * Map screen that finds and shows the phone's current position. onCreate fills the instruction
 * texts, centres the map on a fixed start point, loads the marker, and then either shows a prompt
 * dialog or requests a location right away. LocateHandler receives the result and calls
 * showCurrentLocation. The static activeInstance links pending messages to the live instance: it
 * is set in onCreate and cleared in onDestroy.
 */
package com.melrelix.easyfinder.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mapbar.android.maps.MapActivity;
import com.mapbar.android.maps.MapView;
import com.mapbar.android.maps.ad;
import com.mapbar.android.maps.av;
import com.mapbar.android.maps.g;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.location.LocationHelper;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

import java.util.ArrayList;
import java.util.List;

public class PhoneLocateActivity extends MapActivity {
    WebView webView;

    MapView mapView;

    ad mapController;

    g center;

    Drawable markerIcon;

    /**
     * LocateHandler compares this with its own activity. A newer instance overwrites it in
     * onCreate, so messages still queued for an older instance are ignored.
     */
    static Activity activeInstance = null;

    Location lastLocation = null;

    /**
     * Held in degrees and filled by LocateHandler just before showCurrentLocation; it stays 0
     * until a location arrives.
     */
    double latitude = 0;

    double longitude = 0;

    /**
     * Each instance gets its own handler, and every requestLocation call in this class targets it.
     */
    Handler locationHandler = new LocateHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_location);

        activeInstance = this;
        TextView feature = (TextView) findViewById(R.id.text_feature_name);
        feature.setText(R.string.feature_locate_name);

        TextView content = (TextView) findViewById(R.id.text_location_rule);

        findViewById(R.id.img_arrow_featurepage).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        TextView locationName = (TextView) findViewById(R.id.text_feature_locate_name);
        locationName.setText(Html.fromHtml(getString(R.string.feature_instruction_title)));
        content.setText(Html.fromHtml(getString(R.string.feature_title_content)));

        // START: map
        mapView = (MapView) findViewById(R.id.mapview);
        mapController = mapView.b();

        center = new g(39922320, 116350090);
        mapController.a(center);
        mapController.a(8);

        markerIcon = getResources().getDrawable(R.drawable.current_location_icon);
        // A Drawable has zero-size bounds until they are set, so without this the marker would
        // have no size.
        markerIcon.setBounds(0, 0, markerIcon.getIntrinsicWidth(), markerIcon.getIntrinsicHeight());

        boolean isShowLocationDialog = SmartFinderSettings.isShowLocateDialog(getApplicationContext());
        // The prompt appears only when the saved setting is false and GPS and network are not both
        // enabled. In every other case a request starts at once. When the prompt is shown, the
        // request waits for confirm or for the return from settings.
        if (!isShowLocationDialog && !isLocationEnabled()) {
            showLocationDialog();
        } else {
            LocationHelper.requestLocation(getApplicationContext(), locationHandler);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            webView.clearView();
            webView.clearCache(true);
            webView.freeMemory();
            webView.destroy();
            webView = null;
        }

        activeInstance = null;
        System.gc();
    }

    final void showCurrentLocation() {
        // Converts degrees to integer microdegrees by multiplying by 1E6 and truncating. For
        // example, latitude 12.5 gives 12500000 and longitude -0.25 gives -250000.
        g current_point = new g((int) (latitude * 1E6), (int) (longitude * 1E6));

        mapController.a(current_point);

        mapController.d();

        // Each call builds a fresh one-item marker list and overlay for the current point.
        List markerList = new ArrayList();

        markerList.add(new av(current_point, "", ""));

        LocationOverlay locationOverlay = new LocationOverlay(this, markerIcon, markerList, this);

        mapView.e().add(locationOverlay);
    }

    private void showLocationDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        View view = View.inflate(this, R.layout.location_dialog, null);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.chk_promt_alawys);
        // The checkbox starts from the saved setting, and both button listeners write its state
        // back when clicked.
        final boolean isShow = SmartFinderSettings.isShowLocateDialog(getApplicationContext());
        checkBox.setChecked(isShow);
        final Button confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        final Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        dialog.setContentView(view);
        dialog.show();

        confirmButton.setOnClickListener(new LocateConfirmListener(this, checkBox, dialog));
        cancelButton.setOnClickListener(new LocationSettingsListener(this, checkBox, dialog));
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Needs both providers on. For example, GPS on with network off returns false, which sends
        // onCreate to the prompt if the setting is also false.
        return gpsEnabled && networkEnabled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocationHelper.requestLocation(getApplicationContext(), locationHandler);
    }
}
