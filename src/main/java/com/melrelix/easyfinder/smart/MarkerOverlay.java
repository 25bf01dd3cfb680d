package com.melrelix.easyfinder.smart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.mapbar.android.maps.MapView;
import com.mapbar.android.maps.av;
import com.mapbar.android.maps.q;

import java.util.List;

/**
 * 地址地图覆盖图片
 *
 */
class MarkerOverlay extends q {
    final SmartMapActivity activity;
    private Drawable drawable = null;
    List items = null;

    /**
     * 地址地图覆盖构造器
     * @param mapActivity SmartMapActivity 所属地图界面
     * @param marker Drawable 标注图片
     * @param items List 内标记列表
     * @param context Context 内容
     */
    public MarkerOverlay(final SmartMapActivity mapActivity, Drawable marker, List items, Context context) {
        // The drawable goes to the superclass constructor before any field of this class is
        // assigned.
        super(a(marker));
        activity = mapActivity;
        drawable = marker;
        // a() and a(int i) read items, so it must be set before anything calls them. A null list
        // makes a() throw.
        this.items = items;
        // Runs only after activity, drawable and items have all been assigned.
        b();
    }

    /**
     * 内标记数
     * @return int 标记数
     */
    @Override
    public int a() {
        return items.size();
    }

    /**
     * Every element of items must be an av, or this cast throws. An index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    protected av a(int i) {
        return (av) items.get(i);
    }

    /**
     * 绘制
     * @param canvas Canvas 画布
     * @param mapView MapView 显示的地图
     * @param flag boolean 是否显示
     */
    @Override
    public void a(Canvas canvas, MapView mapView, boolean flag) {
        super.a(canvas, mapView, flag);
        // Runs after the superclass has drawn, and uses the same drawable that was passed to the
        // constructor.
        a(drawable);
    }
}
