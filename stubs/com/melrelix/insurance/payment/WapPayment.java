package com.melrelix.insurance.payment;

/** Stand-in for the Wap billing service: answers unpaid (see PaymentService). */
public class WapPayment extends PaymentService {
}
