/*
 * Holds the helpers every screen test shares: the application, the settings and policy stores
 * reached through AppConfig, and helpers to build the showcase, tap the host's banner, register
 * the device and find started activities. Before each test the local TestServer is made sure to
 * run, and after each test AppActivator.provider is cleared. Most helpers idle the main looper or
 * poll with await, because screens post delayed work and server replies arrive asynchronously.
 */
package com.melrelix.insurance.activity;

import static com.melrelix.server.TestServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melrelix.easyfinder.ui.MainActivity;
import com.melrelix.insurance.util.AppActivator;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.server.TestServer;

import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.ui.dialog.LoadingDialog;
import com.melrelix.insurance.util.SettingKey;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Shared set-up for the insurance screen tests: the local server, fresh stores. */
abstract class ScreenTest {

	@Before
	public void startServer() throws Exception {
		TestServer.ensureStarted();
	}

	/** The module takes the app's provider anew in each test's application. */
	@After
	public void forgetTheHost() {
		// provider is static, so without this it would outlive the application it was taken from.
		AppActivator.provider = null;
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static PreferenceStore settings() {
		// settingStore and policyStore are separate stores of the same AppConfig instance. Tests
		// put flags in the first and policy fields in the second.
		return AppConfig.getInstance(app()).settingStore;
	}

	static PreferenceStore policy() {
		return AppConfig.getInstance(app()).policyStore;
	}

	/** The showcase as the banner opens it without a policy, once its own registration ran. */
	static ShowCaseActivity showCase(boolean waitForRegistration) {
		Intent intent = ShowCaseActivity.newIntent(app());
		// With CAN_BUY set the showcase shows its buy button. Without it, the showcase shows the
		// can-not-buy row, as BuyTest checks.
		intent.putExtra("CAN_BUY", true);
		ShowCaseActivity activity = Robolectric.buildActivity(ShowCaseActivity.class, intent).setup().get();
		// the screen registers the device 200 ms after it opens
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		if (waitForRegistration)
			await(() -> registered() && settings().getString(SettingKey.policy_can_buy).length() > 0);
		return activity;
	}

	/** The app's home screen, its insurance banner tapped. */
	static void clickBanner() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The main screen is given window focus before the banner is clicked.
		main.onWindowFocusChanged(true);
		click(main, com.melrelix.easyfinder.R.id.main_insurance_banner);
	}

	/** A device the server knows, as after the module's first start. */
	static void register() {
		// Starts the module's activation flow with no screen attached. The device counts as
		// registered once the server's uid has been stored.
		TaskDispatcher.startActiveFlow(null, app(), 14, 0, true);
		await(() -> registered());
	}

	/** Text of the latest dialog's view with the given id. */
	static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	/** A flow started from a screen shows its progress dialog until the server replied. */
	static boolean flowEnded() {
		Dialog latest = ShadowDialog.getLatestDialog();
		return latest instanceof LoadingDialog && !latest.isShowing();
	}

	static boolean registered() {
		String uid = com.melrelix.insurance.info.DeviceInfo.getUid(app());
		// A uid counts only when it is longer than five characters, so a null or short value means
		// registration has not finished.
		return uid != null && uid.length() > 5;
	}

	/** The next started activity of the given class, skipping others. */
	static Intent started(Class<? extends Activity> type) {
		Intent intent;
		// Each call removes an intent from Robolectric's queue, so skipped intents are also gone
		// for later calls. The method returns null when the queue empties without a match.
		while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
			if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName()))
				return intent;
		}
		return null;
	}

	/** Waits for the next start of the given class, skipping others. */
	static Intent awaitStarted(Class<? extends Activity> type) {
		// The one-element array lets the lambda pass back the intent it found, because locals
		// captured by a lambda must be effectively final.
		Intent[] found = new Intent[1];
		await(() -> (found[0] = started(type)) != null);
		return found[0];
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling runs everything the click posted to the main looper before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
