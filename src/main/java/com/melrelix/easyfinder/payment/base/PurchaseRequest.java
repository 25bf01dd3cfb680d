/*
 * Sends one product's purchase request to the market billing service and, when it succeeds,
 * forwards the returned checkout PendingIntent so the market's purchase screen can open. The
 * request id in the reply is returned to the caller. Any failure goes straight to the observer
 * through onResult, which passes the code on to the service's forwardResponse.
 */
package com.melrelix.easyfinder.payment.base;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Purchase request for one product: hands the market's checkout intent to the observer, and the
 * response code to the observer when it comes.
 */
public class PurchaseRequest extends BillingRequest {

    final String productId;

    PurchaseRequest(InAppBillingService service, String productId) {
        super(service, -1);
        this.productId = productId;
    }

    @Override
    long run() throws RemoteException {
        Bundle request = makeRequest("REQUEST_PURCHASE");
        request.putString("ITEM_ID", productId);
        Bundle response = service.billingService.sendBillingRequest(request);
        PendingIntent pendingIntent = response.getParcelable("PURCHASE_INTENT");
        // A missing RESPONSE_CODE defaults to RESULT_ERROR's ordinal, and fromInt also reads any
        // out-of-range number as RESULT_ERROR.
        ResponseCode code = ResponseCode.fromInt(response.getInt("RESPONSE_CODE", ResponseCode.RESULT_ERROR.ordinal()));
        if (code != ResponseCode.RESULT_OK || pendingIntent == null) {
            // An OK code that comes without an intent is reported as RESULT_ERROR, so the observer
            // never sees OK for a purchase that cannot start. A return of -1 means there is no
            // request id.
            onResult(code == ResponseCode.RESULT_OK ? ResponseCode.RESULT_ERROR : code);
            return -1;
        }
        InAppBillingService.forwardPurchaseIntent(service, pendingIntent, new Intent());
        return response.getLong("REQUEST_ID", -1);
    }

    @Override
    void onResult(ResponseCode responseCode) {
        service.forwardResponse(service, this, responseCode);
    }
}
