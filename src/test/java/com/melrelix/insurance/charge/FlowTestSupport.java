package com.melrelix.insurance.charge;

import android.os.Looper;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.server.TestServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A screen that records what the flows tell it, and a wait for the worker threads. */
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

	/** Runs the main looper until the condition holds (10 s at most). */
	static void await(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("condition not reached", condition.getAsBoolean());
	}
}
