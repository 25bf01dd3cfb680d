/*
 * Process-wide holder of a single int, pendingFlowState, which starts at 0 and is overwritten by
 * setPendingFlowState.
 */
package com.melrelix.insurance.data.state;

import android.content.Context;

/**
 * Remembers the state a flow could not start for lack of a network.
 */
public class StateStore {
	private static StateStore instance;
	private int pendingFlowState = 0;

	/**
	 * The context argument is not used, so every caller gets the same instance, created on the
	 * first call under the class lock.
	 */
	public static synchronized StateStore getInstance(Context context) {
		if (instance == null)
			instance = new StateStore();
		return instance;
	}

	public void setPendingFlowState(int state) {
		pendingFlowState = state;
	}
}
