/*
 * Base class for payment screens. On creation it binds to a payment service picked from the intent
 * action and reports a result code when it finishes. onCreate reads the status and cancel codes
 * from the intent, sets the result to the cancel code by default, then calls the subclass's
 * initView. onServiceBound is the subclass hook for the bound service. Every result goes through
 * notifyResult: a non-null handler receives the code as an empty message, and without one a status
 * broadcast is sent and the activity finishes. The back key cancels.
 */
package com.melrelix.insurance.payment;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.Window;

public abstract class PaymentActivity extends Activity {
    /**
     * notifyResult sends result codes here; nothing in this class assigns it.
     */
    protected Handler  handler;

    /**
     * Read from intent extras in onCreate, defaulting to -1 when absent.
     */
    private int        statusCode, cancelCode;
    private int        resultCode;

    private ServiceConnection serviceConnection = new PaymentServiceConnection(this);

    protected void finishWithStatus() {
        finishWithResult(statusCode);
        finish();
    }

    protected void notifyResult(int resultCode) {
        if (handler != null)
            handler.sendEmptyMessage(resultCode);
        else {
            // Without a handler the actual code is not delivered; the broadcast always carries
            // -404 under the status key.
            Intent resultIntent = new Intent("com.melrelix.insurance.payment.status");
            resultIntent.putExtra("com.melrelix.insurance.payment.status", -404);
            sendBroadcast(resultIntent);
            finish();
        }
    }

    protected void cancelPayment() {
        finishWithResult(cancelCode);
    }

    protected void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    protected int getResultCode() {
        return resultCode;
    }

    public void finishWithResult(int resultCode) {
        this.resultCode = resultCode;
        notifyResult(resultCode);
        finish();
    }

    protected abstract void onServiceBound(IBinder service);

    protected abstract void initView(Intent intent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Intent intent = getIntent();
        // The service intent keeps the caller's action; a target class is set only when the action
        // equals the package name plus one of the three suffixes.
        Intent service = new Intent(intent.getAction());
        if (intent.getAction().equals(getApplicationInfo().packageName + PaymentIntent.ACTION_SMS))
            service.setClass(this, SMSPayment.class);
        else if (intent.getAction().equals(getApplicationInfo().packageName + PaymentIntent.ACTION_WAP))
            service.setClass(this, WapPayment.class);
        else if (intent.getAction().equals(getApplicationInfo().packageName + PaymentIntent.ACTION_WEB))
            service.setClass(this, WebPayment.class);

        // If binding fails the activity finishes without reading the codes or calling initView, so
        // subclasses never build their view.
        if (!bindService(service, serviceConnection, Service.BIND_AUTO_CREATE))
            finish();
        else {
            statusCode = intent.getIntExtra("com.melrelix.insurance.payment.status", -1);
            cancelCode = intent.getIntExtra("com.melrelix.insurance.payment.cancel", -1);
            // The result stays equal to the cancel code until something else sets it.
            resultCode = cancelCode;
            initView(intent);
        }
    }

    @Override
    protected void onDestroy() {
        unbindService(serviceConnection);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        // Back reports cancelCode, finishes and consumes the event instead of passing it to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelPayment();
            b = true;
        } else
            b = super.onKeyDown(keyCode, event);

        return b;
    }
}
