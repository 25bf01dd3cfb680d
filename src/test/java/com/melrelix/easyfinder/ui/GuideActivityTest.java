/*
 * Checks the first-run guide. The guide is a four-page ViewPager whose indicator background
 * changes with the page and is hidden on the last page. Its start button leads to a screen chosen
 * by the stored user type. Opening it must also store an IMSI and record a page-view event. Both
 * tests move the pager directly instead of swiping. They idle the main looper after jumping to the
 * last page, so that posted view updates have run before visibility is read. Stored values are
 * read back through ServiceLocator with the same application context the activity uses.
 */
package com.melrelix.easyfinder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the first-run guide pages, its start button and the finish broadcast. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
	/**
	 * The application context shared by the activity, the ServiceLocator reads and the shadowOf
	 * lookups of started activities.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void swipesFourPagesAndStartLeadsHome() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager);
		View indicator = guide.findViewById(R.id.page_indicator);
		assertEquals(4, pager.getAdapter().getCount());
		// By the time setup() returns, the guide must have written a non-empty IMSI into the
		// security settings.
		assertFalse(ServiceLocator.getInstance(app).securitySettings.getString(LogKeys.imsi).isEmpty());

		pager.setCurrentItem(1);
		// getCreatedFromResId reports the drawable resource the background was inflated from, so
		// page index 1 must show the second indicator drawable.
		assertEquals(R.drawable.guide_indicator2, shadowOf(indicator.getBackground()).getCreatedFromResId());
		// the page view goes to the analytics SDK, labelled with the IMSI's first six digits
		assertTrue(com.e.a.a.events.contains("1112:" + DeviceUtils.getImsi(app).substring(0, 6)));
		pager.setCurrentItem(3);
		// Runs the work posted by the page change; without it the indicator could still be visible
		// when checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, indicator.getVisibility());

		guide.findViewById(R.id.start_guide_btn).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// The default passed is true, so the check fails both when the key is missing and when the
		// guide leaves isFirstRun set.
		assertFalse(ServiceLocator.getInstance(app).settings.getBoolean(AccountSettingKey.isFirstRun, true));
		assertTrue(guide.isFinishing());
	}

	@Test
	public void startLeadsToPremiumWhenUserTypeMatches() {
		// The user type is stored before the activity is built, so the start button follows the
		// member path.
		AccountHelper.setUserType(app, AccountHelper.MEMBER_USER_TYPE);
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		guide.findViewById(R.id.start_guide_btn).performClick();
		assertEquals(PremiumGuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
