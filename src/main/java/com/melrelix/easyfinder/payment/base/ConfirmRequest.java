package com.melrelix.easyfinder.payment.base;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Confirms to the market that the given purchase notifications were received.
 */
class ConfirmRequest extends BillingRequest {

    final String[] notifyIds;

    ConfirmRequest(InAppBillingService service, int startId, String[] notifyIds) {
        super(service, startId);
        this.notifyIds = notifyIds;
    }

    @Override
    long run() throws RemoteException {
        Bundle request = makeRequest("CONFIRM_NOTIFICATIONS");
        request.putStringArray("NOTIFY_IDS", notifyIds);
        return send(request);
    }
}
