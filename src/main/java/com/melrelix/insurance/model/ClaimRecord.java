/*
 * A mutable data holder whose fields start null; nothing here checks them.
 */
package com.melrelix.insurance.model;

/** One claim of a policy: when, its state and its result. */
public class ClaimRecord {
	public String time;
	public String state;
	public String result;
}
