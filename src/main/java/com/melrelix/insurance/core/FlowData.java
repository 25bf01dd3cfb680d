/*
 * Filled by Processor when a reply carries a message.
 */
package com.melrelix.insurance.core;

import java.util.List;

/**
 * What a processor's last server reply carried for the screens: its messages.
 */
public class FlowData {
	/**
	 * Stays null until a reply carries a message.
	 */
	public List<FlowItem> items = null;
}
