// Stand-in for the UnionPay payment plugin (com.unionpay.upomp...), which can't be had: there is
// never a payment result, so nothing is ever paid through it.
package com.unionpay.upomp.tbow.activity;

public class z {
    /** The plugin's last result message; null: no payment was made. */
    public static String a() {
        return null;
    }
}
