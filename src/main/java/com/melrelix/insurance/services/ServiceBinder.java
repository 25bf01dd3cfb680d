/*
 * A Binder that only holds the InsuranceService it came from; onBind returns it to clients.
 */
package com.melrelix.insurance.services;

import android.os.Binder;

public class ServiceBinder extends Binder {
    final InsuranceService service;
    
    public ServiceBinder(InsuranceService service) {
        this.service = service;
    }
}
