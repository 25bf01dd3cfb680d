/*
 * A Runnable that InsuranceService posts with a delay. When it runs, it logs and calls
 * releaseWakeLock, which also stops the service if the lock was held.
 */
package com.melrelix.insurance.services;

import com.melrelix.insurance.util.Logger;

class ServiceReleaseTask implements Runnable {
    final InsuranceService service;

    ServiceReleaseTask(InsuranceService service) {
        this.service = service;
    }

    public void run() {
        Logger.log("ISService", "release wakelock");
        this.service.releaseWakeLock();
    }
}
