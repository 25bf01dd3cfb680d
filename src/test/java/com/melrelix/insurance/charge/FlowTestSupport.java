/*
 * Gives the charge-flow tests a BaseActivity that only records what flows report to it: result
 * codes in order, and counts of payment starts and ends. It also has a setUp that makes sure the
 * local server runs.
 */
package com.melrelix.insurance.charge;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.server.TestServer;

import java.util.ArrayList;
import java.util.List;

/** A screen that records what the flows tell it. */
final class FlowTestSupport {
	static final class RecordingActivity extends BaseActivity {
		final List<String> codes = new ArrayList<String>();
		int ended;
		int started;

		@Override
		public void handleResultCode(String code) {
			codes.add(code);
		}

		@Override
		public void onPaymentEnd() {
			ended++;
		}

		@Override
		public void onStartPayment() {
			started++;
		}
	}

	static void setUp() throws Exception {
		TestServer.ensureStarted();
	}

}
