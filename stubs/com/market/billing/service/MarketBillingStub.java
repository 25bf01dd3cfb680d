// Stand-in for the market app's billing service: it answers every purchase unpaid (user cancelled);
// only a test's own call (purchaseStateChanged) makes it report a purchase, whose signature the app still verifies.
package com.market.billing.service;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

public class MarketBillingStub extends Binder implements IMarketBillingService {

    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;

    private static long nextRequestId = 1;

    /** The billing service behind the binder; with no market binder, the stand-in market. */
    public static IMarketBillingService asInterface(IBinder binder) {
        if (binder instanceof IMarketBillingService) {
            return (IMarketBillingService) binder;
        }
        return new MarketBillingStub();
    }

    @Override
    public Bundle sendBillingRequest(Bundle request) {
        Bundle response = new Bundle();
        String method = request.getString("BILLING_REQUEST");
        response.putLong("REQUEST_ID", nextRequestId++);
        // no checkout here: a purchase is never made
        response.putInt("RESPONSE_CODE", "REQUEST_PURCHASE".equals(method) ? RESULT_USER_CANCELED : RESULT_OK);
        return response;
    }

    /** The market's purchase-state broadcast for the given signed data; only tests call this. */
    public static Intent purchaseStateChanged(String signedData, String signature) {
        Intent intent = new Intent("com.android.vending.billing.PURCHASE_STATE_CHANGED");
        intent.putExtra("inapp_signed_data", signedData);
        intent.putExtra("inapp_signature", signature);
        return intent;
    }
}
