/*
 * Holds the anchor, its saved background, the owning activity and the popup, all fixed at
 * construction. onDismiss restores the anchor first, then calls PopupHelper.dismissWindow with the
 * activity and popup.
 */
package com.melrelix.insurance.util.popwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

/** Gives the anchor its background back and forgets the popup. */
class DismissListener implements PopupWindow.OnDismissListener {
    final View anchor;
    final Drawable background;
    final Activity activity;
    final PopupWindow popup;

    DismissListener(View anchor, Drawable background, Activity activity, PopupWindow popup) {
        this.anchor = anchor;
        this.background = background;
        this.activity = activity;
        this.popup = popup;
    }

    public void onDismiss() {
        anchor.setBackgroundDrawable(background);
        PopupHelper.dismissWindow(activity, popup);
    }
}
