package com.melrelix.insurance.activity;

import com.melrelix.insurance.charge.flow.EnterCheckListener;

/**
 * Ignores every check result, so nothing is refreshed.
 */
class ShowCaseNoopUpdateCallback implements EnterCheckListener {
	final ShowCaseActivity activity;
	
	ShowCaseNoopUpdateCallback(ShowCaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckResult(int result) {
		// do nothing
	}
}
