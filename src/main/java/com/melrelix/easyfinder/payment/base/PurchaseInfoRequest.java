package com.melrelix.easyfinder.payment.base;

import android.os.Bundle;
import android.os.RemoteException;

import java.security.SecureRandom;

/**
 * Asks the market for the signed purchase information of the given notifications.
 */
class PurchaseInfoRequest extends BillingRequest {

    final String[] notifyIds;

    PurchaseInfoRequest(InAppBillingService service, int startId, String[] notifyIds) {
        super(service, startId);
        this.notifyIds = notifyIds;
    }

    @Override
    long run() throws RemoteException {
        Bundle request = makeRequest("GET_PURCHASE_INFORMATION");
        request.putLong("NONCE", PurchaseParser.addNonce(new SecureRandom().nextLong()));
        request.putStringArray("NOTIFY_IDS", notifyIds);
        return send(request);
    }
}
