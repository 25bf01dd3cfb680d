package com.melrelix.insurance.payment;

/** Stand-in for the Web billing service: answers unpaid (see PaymentService). */
public class WebPayment extends PaymentService {
}
