package com.melrelix.easyfinder.payment.base;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;

/**
 * Receives what the in-app billing service learns: the market's checkout intent, the response to
 * a purchase request and each purchase-state change.
 */
public abstract class PurchaseObserver {

    public abstract void onPurchaseIntent(PendingIntent pendingIntent, Intent intent);

    public abstract void onResponse(PurchaseRequest request, ResponseCode responseCode);

    public abstract void onPurchaseStateChange(PurchaseState purchaseState);

    public abstract Handler getHandler();
}
