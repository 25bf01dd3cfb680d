/*
 * Tests the home screen's drop-down menu. Before each test a fresh MainActivity is built and its
 * menu is opened. The menu shows in its own window, found through Screens. Each row is clicked
 * through Screens.pick, which returns the intent it started. Row positions are fixed here, so
 * reordering the menu's rows breaks these tests. Two feedback tests cover the mail path and the
 * browser fallback. The fallback is forced by making Robolectric refuse intents that no installed
 * activity handles.
 */
package com.melrelix.easyfinder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.appupdate.UpdateDialog;
import com.melrelix.easyfinder.log.ui.LogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

/** Jobs 8-12, 20-21 entry: the home screen's drop-down menu and what its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Rebuilt before every test, so the menu state does not carry over between tests.
	 */
	private MainActivity main;
	/**
	 * The menu's ListView taken from its popup window; it belongs to main.
	 */
	private ListView menu;

	@Before
	public void openMenu() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		menu = Screens.openMenu(main);
	}

	private Intent pick(int row) {
		return Screens.pick(menu, row);
	}

	@Test
	public void listsEightRowsThatOpenTheirScreens() {
		// Rows 3 and 4 are checked in the share and feedback tests below.
		assertEquals(8, menu.getAdapter().getCount());
		assertEquals(SettingActivity.class.getName(), pick(0).getComponent().getClassName());
		assertEquals(LogActivity.class.getName(), pick(1).getComponent().getClassName());
		// Row 2 opens a plain view intent rather than one of the app's own screens.
		assertEquals(Intent.ACTION_VIEW, pick(2).getAction());
		assertEquals(UpdateDialog.class.getName(), pick(5).getComponent().getClassName());
		assertEquals(AboutActivity.class.getName(), pick(6).getComponent().getClassName());
		assertEquals(UninstallActivity.class.getName(), pick(7).getComponent().getClassName());
	}

	@Test
	public void shareSendsTheDownloadLink() {
		Intent share = pick(3);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://"));
	}

	@Test
	public void feedbackMailsTheErrorLog() throws Exception {
		// The error log is written in external storage before the click, so the feedback row has a
		// file to attach.
		File log = new File(Environment.getExternalStorageDirectory(), "NqEasyFinder/errorLog.txt");
		log.getParentFile().mkdirs();
		new FileWriter(log).append("trace").close();
		Intent mail = pick(4);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		// The attachment must be the file URI of that same log.
		assertEquals(Uri.fromFile(log), mail.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void feedbackFallsBackToTheBrowserWithoutMailApp() {
		// With activity checking on, starting an intent that no registered activity handles fails.
		// No mail handler is registered, so the mail intent cannot start.
		shadowOf(app).checkActivities(true);
		ComponentName browserApp = new ComponentName("org.browser", "org.browser.Browser");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(browserApp);
		IntentFilter http = new IntentFilter(Intent.ACTION_VIEW);
		http.addCategory(Intent.CATEGORY_DEFAULT);
		http.addDataScheme("http");
		// Only this http view filter is registered, so the fallback intent is the one that can
		// resolve.
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(browserApp, http);
		Intent browser = pick(4);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		// The fallback intent opens the report page with a query string.
		assertTrue(browser.getDataString().contains("report.jsp?"));
	}
}
