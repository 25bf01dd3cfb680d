/*
 * Trimmed text of one PaymentList entry, as stored by ResponseXmlHandler.
 */
package com.melrelix.easyfinder.payment.net;

/**
 * One payment prompt of a server reply, shown as an HTML dialog by BaseActivity.showNextPayment.
 */
public class PaymentItem {
    public String message = "";
}
