// Stand-in for the mapbar map SDK's item overlay (com.mapbar.android.maps.q): draws a marker at each item's point.
package com.mapbar.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class q {

    private final Drawable marker;
    final List<av> items = new ArrayList<av>();

    public q(Drawable marker) {
        this.marker = marker;
    }

    /** Anchors the marker's bounds at its bottom centre, so the tip sits on the point. */
    protected static Drawable a(Drawable marker) {
        int width = marker.getIntrinsicWidth();
        int height = marker.getIntrinsicHeight();
        marker.setBounds(-width / 2, -height, width - width / 2, 0);
        return marker;
    }

    /** Takes the items the subclass holds; called once they are set. */
    protected final void b() {
        items.clear();
        for (int i = 0; i < a(); i++) {
            items.add(a(i));
        }
    }

    public abstract int a();

    protected abstract av a(int i);

    public void a(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) {
            return;
        }
        for (av item : items) {
            Point p = mapView.toPixels(item.point);
            canvas.save();
            canvas.translate(p.x, p.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }
}
