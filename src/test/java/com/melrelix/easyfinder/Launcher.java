/*
 * Drives the app in Robolectric the way a user who only waits would. Each pass builds the activity
 * named by the current intent, drains the main looper, prints the screen and advances the clock
 * five seconds. It then takes the next started activity of this app. It stops after four screens,
 * or earlier when none was started.
 */
package com.melrelix.easyfinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrelix.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Start command of the README (not a test: its name keeps it out of the normal run). Starts the
 * manifest's launcher activity, prints each screen it shows (activity and visible texts) and
 * follows the screens it opens, a few at most.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		// The local server on a free port, so a run beside the tests doesn't clash over theirs.
		System.setProperty(LocalServer.BASE_URL_PROPERTY, LocalServer.start(0).baseUrl());
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// A null intent ends the loop early: either the package has no launcher activity or no
		// further screen was started.
		for (int screen = 0; screen < 4 && intent != null; screen++) {
			// asSubclass throws ClassCastException if the named class is not an Activity.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			// Runs tasks posted during setup before printing, so texts they set are shown.
			shadowOf(Looper.getMainLooper()).idle();
			print(activity);
			// Advances the looper clock by five seconds and runs delayed posts that fall due, so a
			// screen that moves on after a delay has done so before nextScreen looks.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			intent = nextScreen(app);
		}
	}

	/** The next activity of this app that was started, skipping other apps' intents. */
	private static Intent nextScreen(Application app) {
		Intent next;
		// Each started intent is consumed from the queue, so a later call never sees it again; an
		// empty queue returns null.
		while ((next = shadowOf(app).getNextStartedActivity()) != null) {
			if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
				return next;
			}
			System.out.println("  (asks the system for " + next + ")");
		}
		return null;
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getName());
		printTexts(activity.getWindow().getDecorView());
		Dialog dialog = ShadowDialog.getLatestDialog();
		// getLatestDialog is global, so the owner check keeps an earlier screen's dialog from
		// being printed under this one.
		if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
			System.out.println("  [dialog]");
			printTexts(dialog.getWindow().getDecorView());
		}
	}

	private static void printTexts(View view) {
		// Prunes INVISIBLE and GONE subtrees entirely.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Skips empty texts; a false getGlobalVisibleRect drops views that are clipped away or
		// have no area.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
