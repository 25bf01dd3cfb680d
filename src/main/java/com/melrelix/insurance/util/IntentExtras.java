/*
 * Intent extra names.
 */
package com.melrelix.insurance.util;

public class IntentExtras {
	/** Int extra of InsuranceService command 2: the stats task to run. */
	public static final String ARGUMENT = "argument";
}
