/*
 * Tests the uninstall screen. Tapping uninstall sends the uninstall broadcast and shows a progress
 * dialog. After 3 seconds of looper time, a system delete request for this package is started, the
 * dialog is closed and the screen finishes. When the screen is opened with isFromProtect set, it
 * sends no broadcast. Cancel simply finishes the screen.
 */
package com.melrelix.easyfinder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.melrelix.easyfinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 20: uninstall tells the protection, cancels payment, spins 3 s, asks the system. */
@RunWith(RobolectricTestRunner.class)
public class UninstallActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Searches every broadcast sent so far in the test for the uninstall action.
	 */
	private boolean uninstallBroadcast() {
		return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.nq.action.UNINSTALL".equals(i.getAction()));
	}

	@Test
	public void uninstallBroadcastsSpinsAndAsksTheSystem() {
		UninstallActivity screen = Robolectric.buildActivity(UninstallActivity.class).setup().get();
		screen.findViewById(R.id.uninstall_btn).performClick();
		assertTrue(uninstallBroadcast());
		Dialog spinner = ShadowDialog.getLatestDialog();
		assertTrue(spinner.isShowing());

		// The delete request is posted with a 3-second delay, so it shows up only after this idle.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent delete = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		// The data is a package URI naming this app.
		assertEquals("package:" + app.getPackageName(), delete.getDataString());
		assertTrue(!spinner.isShowing() && screen.isFinishing());
	}

	@Test
	public void fromProtectSkipsTheBroadcastAndCancelCloses() {
		// With isFromProtect set, the uninstall click must not send the broadcast.
		Intent intent = new Intent(app, UninstallActivity.class).putExtra("isFromProtect", true);
		UninstallActivity screen = Robolectric.buildActivity(UninstallActivity.class, intent).setup().get();
		screen.findViewById(R.id.uninstall_btn).performClick();
		assertTrue(!uninstallBroadcast());

		// A fresh screen without the extra is used to test cancel alone.
		screen = Robolectric.buildActivity(UninstallActivity.class).setup().get();
		screen.findViewById(R.id.cancel).performClick();
		assertTrue(screen.isFinishing());
	}
}
