/*
 * Receives the result that Processor.done passes on when a step ends.
 */
package com.melrelix.insurance.charge.flow;

/**
 * Told how a flow ended: 0 ok, 1 offline or failed.
 */
public interface EnterCheckListener {
	void onCheckResult(int result);
}
