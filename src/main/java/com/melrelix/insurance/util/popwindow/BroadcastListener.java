/*
 * Callback of BroadcastMonitor: while holding PopupHelper.lock, it dismisses each PopupWindow held
 * in PopupHelper.windows, and does nothing while that list is null.
 */
package com.melrelix.insurance.util.popwindow;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Closes every open popup when the screen goes off or the system dialogs close. */
class BroadcastListener {
    void onReceive(Context context, Intent intent) {
        synchronized (PopupHelper.lock) {
            if (PopupHelper.windows == null)
                return;
            // Walks a copy, so dismiss callbacks may change the shared list without breaking this
            // loop.
            for (Object w : new ArrayList(PopupHelper.windows))
                ((android.widget.PopupWindow) w).dismiss();
        }
    }
}
