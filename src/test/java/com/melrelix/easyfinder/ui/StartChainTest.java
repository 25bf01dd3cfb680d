/*
 * Tests the launch path. The manifest's launcher intent must point to SplashActivity. The splash
 * shows a loading text. After 1800 ms of looper time it opens the guide, the home screen or the
 * premium page, depending on the first-run flag and the user type. On a first run it also starts
 * MainService and then RegService with fixed commands. When a package with the beta name is
 * installed, the splash opens nothing and blocks with an error dialog until it is confirmed.
 */
package com.melrelix.easyfinder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.service.MainService;
import com.melrelix.easyfinder.service.RegService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 1: the launcher activity shows the splash, then opens the screen the code chooses. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
	/**
	 * The application context the splash and the settings share; started activities and services
	 * are read from its shadow.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Resolves the launch intent from the package manager. It checks that the intent targets
	 * SplashActivity and builds the splash with it.
	 */
	private SplashActivity launch() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
	}

	/**
	 * Advances the main looper by exactly 1800 ms and pops the next started activity. It returns
	 * null if none was started.
	 */
	private Intent after1800ms() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void firstRunShowsSplashThenGuideAndStartsServices() {
		SplashActivity splash = launch();
		assertTrue(Screens.texts(splash).contains(app.getString(R.string.splash_loading)));
		// Nothing may start before the delay runs out.
		assertNull(shadowOf(app).getNextStartedActivity());
		// The enterAntilost flag is already set while the splash is being created.
		assertTrue(ServiceLocator.getInstance(app).settings.getBoolean(AccountSettingKey.enterAntilost, false));

		assertEquals(GuideActivity.class.getName(), after1800ms().getComponent().getClassName());
		assertTrue(splash.isFinishing());
		Intent first = shadowOf(app).getNextStartedService();
		// filterEquals ignores extras, so the extras are compared separately through their string
		// form.
		assertTrue(first.filterEquals(MainService.createCommandIntent(app, 0)));
		assertEquals(String.valueOf(MainService.createCommandIntent(app, 0).getExtras()), String.valueOf(first.getExtras()));
		// The registration service starts second, with command 11.
		Intent reg = shadowOf(app).getNextStartedService();
		assertEquals(String.valueOf(RegService.createCommandIntent(app, 11).getExtras()), String.valueOf(reg.getExtras()));
	}

	@Test
	public void laterRunGoesHomeOrToPremiumByUserType() {
		// Clearing the first-run flag sends the next launch to a home or premium screen instead of
		// the guide.
		ServiceLocator.getInstance(app).accountSettings.setBoolean(AccountSettingKey.isFirstRun, false);
		launch();
		assertEquals(MainActivity.class.getName(), after1800ms().getComponent().getClassName());

		// The same settings plus the member user type send the next launch to the premium page.
		AccountHelper.setUserType(app, AccountHelper.MEMBER_USER_TYPE);
		launch();
		assertEquals(PremiumGuideActivity.class.getName(), after1800ms().getComponent().getClassName());
	}

	@Test
	public void betaOnFirstRunBlocksWithDialog() {
		PackageInfo beta = new PackageInfo();
		beta.packageName = "com.melrelix.easyfinderBeta";
		// Only the package name is set, and installing it is enough to take the blocking path.
		shadowOf(app.getPackageManager()).installPackage(beta);
		SplashActivity splash = launch();
		// Nothing is started after the delay, because the dialog holds the splash.
		assertNull(after1800ms());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(app.getString(R.string.opt_ssl_error_message), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
		assertFalse(splash.isFinishing());
		dialog.findViewById(R.id.confirm).performClick();
		// Confirming the dialog is what finishes the splash.
		assertTrue(splash.isFinishing());
	}
}
