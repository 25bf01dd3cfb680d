/*
 * Runnable that hands one purchase state to the observer held statically on InAppBillingService.
 * The observer is read when the runnable runs, not when it is built, so a later change of observer
 * is honoured. A null observer simply drops the state.
 */
package com.melrelix.easyfinder.payment.base;

/**
 * Tells the purchase observer of a purchase-state change (run on its own thread).
 */
class PurchaseStateNotifier implements Runnable {

    final InAppBillingService service;
    final PurchaseState purchaseState;

    PurchaseStateNotifier(InAppBillingService service, PurchaseState purchaseState) {
        this.service = service;
        this.purchaseState = purchaseState;
    }

    @Override
    public void run() {
        PurchaseObserver observer = InAppBillingService.purchaseObserver;
        if (observer != null) {
            observer.onPurchaseStateChange(purchaseState);
        }
    }
}
