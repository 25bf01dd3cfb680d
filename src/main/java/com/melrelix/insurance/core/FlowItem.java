/*
 * Wraps the text of one server message for display.
 */
package com.melrelix.insurance.core;

/**
 * One message of a flow, shown step by step by BaseActivity.advancePaymentStep.
 */
public class FlowItem {
	public String message;

	public FlowItem(String message) {
		this.message = message;
	}
}
