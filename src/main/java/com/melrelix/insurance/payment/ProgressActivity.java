/*
 * A payment screen that only shows a progress layout. Once the service is bound, it sends message
 * 1004 carrying a ProgressCallback for this activity through the inherited handler. It also
 * ignores the back key, so the user cannot cancel here.
 */
package com.melrelix.insurance.payment;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;

import com.melrelix.insurance.R;

public class ProgressActivity extends PaymentActivity {
    @Override
    protected void onServiceBound(IBinder service) {
        Message msg = new Message();
        msg.what = 1004;
        msg.obj = new ProgressCallback(this);
        // Relies on the inherited handler having been set by the time the service is bound.
        handler.sendMessage(msg);
    }

    @Override
    protected void initView(Intent intent) {
        setContentView(R.layout.is_payment_progress);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back here bypasses PaymentActivity's cancelPayment.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;

        return super.onKeyDown(keyCode, event);
    }
}
