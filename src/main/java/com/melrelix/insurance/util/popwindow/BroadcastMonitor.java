/*
 * Wraps BroadcastListener in a BroadcastReceiver. register subscribes to screen-off and
 * close-system-dialogs broadcasts on the application context, and unregister undoes that. Each
 * broadcast is passed on unchanged.
 */
package com.melrelix.insurance.util.popwindow;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Receiver, registered while popups are open, that hands its broadcasts to the listener. */
class BroadcastMonitor extends BroadcastReceiver {
    private final Activity activity;
    private final BroadcastListener listener;
    private boolean registered = false;

    BroadcastMonitor(Activity activity, BroadcastListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    void register() {
        // The registered flag makes a second call a no-op, so the receiver is never registered
        // twice.
        if (registered)
            return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Registered on the application context, the same one unregister uses.
        activity.getApplicationContext().registerReceiver(this, filter);
        registered = true;
    }

    void unregister() {
        // Returns when not registered, since unregisterReceiver throws IllegalArgumentException
        // for an unknown receiver.
        if (!registered)
            return;
        activity.getApplicationContext().unregisterReceiver(this);
        registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onReceive(context, intent);
    }
}
