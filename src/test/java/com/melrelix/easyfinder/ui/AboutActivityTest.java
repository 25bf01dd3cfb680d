/*
 * Stores a uid through AccountHelper and builds AboutActivity, whose text must contain the
 * version, build, uid, free type and Chinese language strings. It then follows the licence link
 * and builds LicenseActivity, which must load the English licence asset into its WebView and
 * finish when its back button is pressed.
 */
package com.melrelix.easyfinder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 21: About shows version, build, uid, type and language; the licence page is an asset. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void showsVersionDetailsAndOpensLicence() throws Exception {
		AccountHelper.setUid(app, "4711");
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		String text = ((TextView) about.findViewById(R.id.about_tv)).getText().toString();
		// The whole rendered text is the failure message, so a miss shows what the screen actually
		// displayed.
		assertTrue(text, text.contains(AppConstants.VERSION) && text.contains("1463") && text.contains("4711")
				&& text.contains(app.getString(R.string.version_type_free)) && text.contains(app.getString(R.string.version_language_cn)));

		about.findViewById(R.id.license_tv).performClick();
		// The started intent is read from the application's shadow rather than the activity's.
		assertEquals(LicenseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		LicenseActivity license = Robolectric.buildActivity(LicenseActivity.class).setup().get();
		WebView page = (WebView) license.findViewById(R.id.license_webview);
		assertEquals("file:///android_asset/license.html", shadowOf(page).getLastLoadedUrl());
		// Opening and closing both assets makes the test fail with an IOException if either file
		// is missing from the app's assets.
		app.getAssets().open("license.html").close();
		app.getAssets().open("license_cn.html").close();
		license.findViewById(R.id.back_imgbtn).performClick();
		assertTrue(license.isFinishing());
	}
}
