/*
 * Maps the market's purchase-state number to its constant by ordinal. A negative number, or one
 * past REFUNDED, falls back to CANCELED.
 */
package com.melrelix.easyfinder.payment.base;

/**
 * State of an in-app purchase as the market reports it (its number is the ordinal).
 */
public enum PurchaseState {
    PURCHASED,
    CANCELED,
    REFUNDED;

    public static PurchaseState valueOf(int index) {
        PurchaseState[] values = values();
        if (index < 0 || index >= values.length) {
            return CANCELED;
        }
        return values[index];
    }
}
