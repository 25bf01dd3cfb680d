package com.melrelix.insurance.payment;

/** Stand-in for the SMS billing service: answers unpaid (see PaymentService). */
public class SMSPayment extends PaymentService {
}
