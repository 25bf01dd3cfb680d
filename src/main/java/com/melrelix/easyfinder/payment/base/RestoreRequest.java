/*
 * Builds a RESTORE_TRANSACTIONS request and sends it through the base class. The request carries a
 * fresh SecureRandom nonce, which is first registered with PurchaseParser.addNonce; the value that
 * call returns is what goes into the request.
 */
package com.melrelix.easyfinder.payment.base;

import android.os.Bundle;
import android.os.RemoteException;

import java.security.SecureRandom;

/**
 * Asks the market to send the purchase states of the products bought earlier.
 */
class RestoreRequest extends BillingRequest {

    RestoreRequest(InAppBillingService service, int startId) {
        super(service, startId);
    }

    @Override
    long run() throws RemoteException {
        Bundle request = makeRequest("RESTORE_TRANSACTIONS");
        request.putLong("NONCE", PurchaseParser.addNonce(new SecureRandom().nextLong()));
        return send(request);
    }
}
