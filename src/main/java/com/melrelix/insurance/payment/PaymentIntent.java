/*
 * Action strings for payment intents, incomplete until prefixed.
 */
package com.melrelix.insurance.payment;

/** Suffixes of the payment actions; the package name goes in front. */
public class PaymentIntent {
	/**
	 * A package "p" turns this into "p.payment.ACTION_SMS".
	 */
	public static final String ACTION_SMS = ".payment.ACTION_SMS";
	public static final String ACTION_WAP = ".payment.ACTION_WAP";
	public static final String ACTION_WEB = ".payment.ACTION_WEB";
}
