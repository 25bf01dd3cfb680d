package com.melrelix.easyfinder.payment.base;

/**
 * One verified order of a purchase-state change.
 */
public class Purchase {
    public PurchaseState state;
    public String notifyId;
    public String productId;

    public Purchase(PurchaseState state, String notifyId, String productId) {
        this.state = state;
        this.notifyId = notifyId;
        this.productId = productId;
    }
}
