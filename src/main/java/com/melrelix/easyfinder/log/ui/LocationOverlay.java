/*
 * Map overlay that serves a fixed list of items to its superclass. The item count and the item at
 * each index come straight from the list given to the constructor. The same marker drawable goes
 * through the superclass's a method once in the constructor and again after every draw.
 */
package com.melrelix.easyfinder.log.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.mapbar.android.maps.MapView;
import com.mapbar.android.maps.av;
import com.mapbar.android.maps.q;

import java.util.List;

class LocationOverlay extends q {

    private Drawable    marker;
    List<av>     items;
    final LocationActivity owner;

    public LocationOverlay(LocationActivity owner, Drawable marker, List<av> overlayItems, Context context) {
        super(a(marker));
        this.owner = owner;
        this.marker = marker;
        // items must be set before b() runs, because a() and a(int) read this list.
        items = overlayItems;
        b();
    }

    @Override
    public int a() {
        // The count always equals the size of the list passed in; LocationActivity passes a
        // one-item list.
        return items.size();
    }

    @Override
    protected av a(int i) {
        return items.get(i);
    }

    @Override
    public void a(Canvas canvas, MapView mapView, boolean shadow) {
        super.a(canvas, mapView, shadow);
        // The marker is processed again after each call to the superclass draw, not before it.
        a(marker);
    }
}
