/*
 * Broadcast receiver bound to one BaseActivity that finishes it on any broadcast it receives,
 * without looking at the intent's action or extras.
 */
package com.melrelix.insurance.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FinishReceiver extends BroadcastReceiver {
    final BaseActivity activity;
    FinishReceiver(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
