/*
 * Starts InsuranceService under Robolectric with intents from createIntent and checks the effects.
 * For 2 with ARGUMENT 1, it expects a held wake lock and an eventCodeB001 event with subId0 "1",
 * then a released lock and stopSelf after 60 s of looper time. For 3, it expects no notifications
 * left and stopSelf.
 */
package com.melrelix.insurance.services;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import com.melrelix.insurance.stats.InstallStatsCollector;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.IntentExtras;
import com.nq.appmonitor.sdk.NQAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InsuranceServiceTest {
	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Releases the shared collector before each test, so state from an earlier test is not
		// reused.
		InstallStatsCollector.getInstance(app).release();
	}

	@Test
	public void statsTaskRunsUnderAWakeLockFor60Seconds() {
		Intent intent = InsuranceService.createIntent(app, 2).putExtra(IntentExtras.ARGUMENT, 1);
		// startCommand(0, 1) calls onStartCommand with flags 0 and start id 1. The lock is checked
		// at once, so it must be taken during that call.
		ServiceController<InsuranceService> c = Robolectric.buildService(InsuranceService.class, intent).create().startCommand(0, 1);
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		// Reads the newest entry, since NQAgent.events is static and earlier work may have added
		// others.
		Map<String, String> event = NQAgent.events.get(NQAgent.events.size() - 1);
		assertEquals(InsuranceEventTracker.eventCodeB001, event.get("name"));
		assertEquals("1", event.get("subId0"));

		// Moves the paused main looper's clock on by 60 s, running whatever was posted with a
		// delay in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertFalse(lock.isHeld());
		assertTrue(shadowOf(c.get()).isStoppedBySelf());
	}

	@Test
	public void hideEntranceClearsNotificationsAndStops() {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(7, new Notification());
		ServiceController<InsuranceService> c = Robolectric.buildService(InsuranceService.class,
				InsuranceService.createIntent(app, 3)).create().startCommand(0, 1);
		assertEquals(0, shadowOf(nm).size());
		assertTrue(shadowOf(c.get()).isStoppedBySelf());
	}
}
