/*
 * A Handler that InsuranceService uses as a queue for its delayed release task. Its handleMessage
 * only defers to the default Handler behaviour.
 */
package com.melrelix.insurance.services;

import android.os.Handler;
import android.os.Message;

class ServiceHandler extends Handler {
    final InsuranceService service;
    ServiceHandler(InsuranceService service) {
        this.service = service;
    }
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
