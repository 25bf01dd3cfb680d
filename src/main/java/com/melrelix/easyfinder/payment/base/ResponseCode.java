/*
 * Turns the market's response number into a constant by ordinal, and reads any number outside 0..6
 * as RESULT_ERROR. The constant order must therefore match the market's numbering.
 */
package com.melrelix.easyfinder.payment.base;

/**
 * Response code of a market billing request (its number is the ordinal).
 */
public enum ResponseCode {
    RESULT_OK,
    RESULT_USER_CANCELED,
    RESULT_SERVICE_UNAVAILABLE,
    RESULT_BILLING_UNAVAILABLE,
    RESULT_ITEM_UNAVAILABLE,
    RESULT_DEVELOPER_ERROR,
    RESULT_ERROR;

    public static ResponseCode fromInt(int index) {
        ResponseCode[] values = values();
        if (index < 0 || index >= values.length) {
            return RESULT_ERROR;
        }
        return values[index];
    }
}
