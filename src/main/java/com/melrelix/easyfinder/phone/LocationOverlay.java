/*
 * Map overlay holding the marker items that PhoneLocateActivity.showCurrentLocation creates. The
 * superclass gets the item count from a() and each item from a(int), both served from the supplied
 * list. After each superclass draw pass, the marker drawable is passed to a(Drawable).
 */
package com.melrelix.easyfinder.phone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.mapbar.android.maps.MapView;
import com.mapbar.android.maps.av;
import com.mapbar.android.maps.q;

import java.util.List;

class LocationOverlay extends q {

    final PhoneLocateActivity activity;
    /**
     * Must hold only av instances, because a(int) casts each element it fetches; any other type
     * fails with ClassCastException.
     */
    List items;
    private Drawable markerIcon;

    public LocationOverlay(PhoneLocateActivity activity, Drawable marker, List items, Context context) {
        super(a(marker));
        this.activity = activity;
        markerIcon = marker;
        this.items = items;
        // b() is called only after items is assigned, because a() and a(int) read that list.
        b();
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    protected av a(int index) {
        return (av) items.get(index);
    }

    @Override
    public void a(Canvas canvas, MapView mapView, boolean shadow) {
        super.a(canvas, mapView, shadow);
        a(markerIcon);
    }
}
