/*
 * Tests the premium page shown after the guide or splash. Skip and Back must both start the home
 * screen and finish the page. Opening the page must mark it as shown in the account settings.
 * Upgrade must show a progress dialog and keep the page open. That test then waits until the
 * dialog goes away.
 */
package com.melrelix.easyfinder.ui;

import static com.melrelix.server.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.KeyEvent;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: the premium page leads home on skip or Back, and upgrade starts the subscription. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGuideActivityTest {
	/**
	 * The application context the page and ServiceLocator share; started activities are read from
	 * its shadow.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void skipAndBackLeadHome() {
		PremiumGuideActivity page = Robolectric.buildActivity(PremiumGuideActivity.class).setup().get();
		// The default is false, so this proves the page set the flag while it was created.
		assertTrue(ServiceLocator.getInstance(app).accountSettings.getBoolean(AccountSettingKey.isShowPremiumGuidePage, false));
		page.findViewById(R.id.premiun_upgrate_btn_skip).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(page.isFinishing());

		// A fresh page is built, because the first one is already finishing.
		page = Robolectric.buildActivity(PremiumGuideActivity.class).setup().get();
		// Back is sent straight to onKeyDown, and it must act like the skip button.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(page.isFinishing());
	}

	@Test
	public void upgradeStartsSubscriptionAndStays() throws Exception {
		PremiumGuideActivity page = Robolectric.buildActivity(PremiumGuideActivity.class).setup().get();
		page.findViewById(R.id.premiun_upgrate_btn).performClick();
		// The visible dialog shows that the subscription request has started.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(page.isFinishing());
		// its request ends here, not inside a later test
		final Dialog progress = ShadowDialog.getLatestDialog();
		// The condition given to await is that the progress dialog is no longer showing.
		await(() -> !progress.isShowing());
	}
}
