// Stand-in for the mapbar map SDK's MapView (com.mapbar.android.maps): a plain view that keeps the centre, zoom and
// overlays it is given, draws the overlays' markers around the centre (Web Mercator) and describes them as text.
package com.mapbar.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    g center = new g(0, 0);
    int zoom = 1;
    private final ad controller = new ad(this);
    private final List<q> overlays = new OverlayList();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        changed();
    }

    public ad b() {
        return controller;
    }

    public List<q> e() {
        return overlays;
    }

    /** Pixel position of a point on this view, the centre point being the view's middle. */
    Point toPixels(g point) {
        double size = 256.0 * Math.pow(2, zoom);
        return new Point((int) Math.round(x(point, size) - x(center, size)) + getWidth() / 2,
                (int) Math.round(y(point, size) - y(center, size)) + getHeight() / 2);
    }

    private static double x(g point, double size) {
        return (point.longitudeE6 / 1E6 + 180) / 360 * size;
    }

    private static double y(g point, double size) {
        double lat = Math.toRadians(point.latitudeE6 / 1E6);
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size;
    }

    /** Keeps the description in step with what the map shows and redraws. */
    void changed() {
        StringBuilder text = new StringBuilder("Map centre ").append(center).append(", zoom ").append(zoom);
        for (q overlay : overlays) {
            for (av item : overlay.items) {
                text.append("; pin ").append(item.point);
            }
        }
        setContentDescription(text.toString());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xe8, 0xee, 0xd8));
        paint.setColor(Color.rgb(0x33, 0x33, 0x33));
        paint.setTextSize(24);
        canvas.drawText(center + "  z" + zoom, 8, 28, paint);
        for (q overlay : overlays) {
            overlay.a(canvas, this, false);
        }
    }

    private class OverlayList extends ArrayList<q> {
        @Override
        public boolean add(q overlay) {
            boolean added = super.add(overlay);
            changed();
            return added;
        }
    }
}
