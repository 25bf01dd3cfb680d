package com.melrelix.easyfinder.payment.base;

import android.os.Bundle;
import android.os.RemoteException;

import com.melrelix.easyfinder.core.Logger;

/**
 * One request to the market billing service. execute() sends it at once when the service is
 * bound; otherwise it is queued and the service bound, and isDone() sends it once the binder is
 * there. A response code other than OK ends it with onResult; an OK one waits for the market's
 * RESPONSE_CODE under the request id.
 */
abstract class BillingRequest {

    final InAppBillingService service;
    private final int startId;
    private boolean done = false;

    BillingRequest(InAppBillingService service, int startId) {
        this.service = service;
        this.startId = startId;
    }

    int getStartId() {
        return startId;
    }

    boolean execute() {
        if (isDone()) {
            return true;
        }
        if (service.bindToMarketService()) {
            InAppBillingService.pendingRequests.add(this);
            return true;
        }
        return false;
    }

    /**
     * Sends the request if the service is bound; true once it has been sent.
     */
    boolean isDone() {
        if (!done && service.billingService != null) {
            done = true;
            try {
                long requestId = run();
                if (requestId >= 0) {
                    InAppBillingService.requestCallbacks.put(requestId, this);
                }
            } catch (RemoteException e) {
                Logger.error("Payment", "billing request: " + e);
                onResult(ResponseCode.RESULT_SERVICE_UNAVAILABLE);
            }
        }
        return done;
    }

    Bundle makeRequest(String method) {
        Bundle request = new Bundle();
        request.putString("BILLING_REQUEST", method);
        request.putInt("API_VERSION", 1);
        request.putString("PACKAGE_NAME", service.getPackageName());
        return request;
    }

    /**
     * Sends the request and returns the market's request id, or -1 when the answer is final.
     */
    long send(Bundle request) throws RemoteException {
        Bundle response = service.billingService.sendBillingRequest(request);
        ResponseCode code = ResponseCode.fromInt(response.getInt("RESPONSE_CODE", ResponseCode.RESULT_ERROR.ordinal()));
        if (code != ResponseCode.RESULT_OK) {
            onResult(code);
            return -1;
        }
        return response.getLong("REQUEST_ID", -1);
    }

    abstract long run() throws RemoteException;

    void onResult(ResponseCode responseCode) {
    }
}
