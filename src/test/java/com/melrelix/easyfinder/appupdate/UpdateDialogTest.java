/*
 * Runs the update check three times: against the local TestServer with the installed version,
 * again after lowering that version to 1400, and once against a closed port. Each time it reads
 * the message of the alert dialog that ends the check.
 */
package com.melrelix.easyfinder.appupdate;

import static com.melrelix.server.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.ServerConfig;
import com.melrelix.easyfinder.ui.Screens;
import com.melrelix.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 12: the menu's Update entry asks the app server for the newest version and tells it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Opens Update from menu row 5 and waits for the answer's dialog. */
	private AlertDialog openUpdate() throws Exception {
		UpdateDialog screen = Robolectric.buildActivity(UpdateDialog.class, Screens.menuRow(5)).setup().get();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Clears the shadow's record, so the next openUpdate's await waits for a new dialog
		// instead of finding this one.
		ShadowAlertDialog.reset();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Pressing the positive button must also finish the screen.
		assertTrue(screen.isFinishing());
		return dialog;
	}

	@Test
	public void currentVersionIsLatestAndAnOlderOneGetsTheDownload() throws Exception {
		TestServer.ensureStarted();
		assertEquals(app.getString(R.string.update_latest), shadowOf(openUpdate()).getMessage().toString());

		PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		// With versionCode 1400 the answer names version 3.2, and the positive button opens a
		// download link.
		installed.versionCode = 1400;
		shadowOf(app.getPackageManager()).installPackage(installed);
		assertEquals(app.getString(R.string.update_available, "3.2"), shadowOf(openUpdate()).getMessage().toString());
		Intent download = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		// ensureStarted returns the server's base URL here, and the download link must begin with
		// it.
		assertTrue(download.getDataString().startsWith(TestServer.ensureStarted() + "/download/"));
	}

	@Test
	public void serverDownShowsTheConnectionError() throws Exception {
		String appUrl = ServerConfig.APP_URL;
		// Port 1 on loopback normally has no listener, so the request fails and the connection
		// error is shown.
		ServerConfig.APP_URL = "http://127.0.0.1:1/app.htm";
		try {
			assertEquals(app.getString(R.string.connection_error), shadowOf(openUpdate()).getMessage().toString());
		} finally {
			// APP_URL is a shared static, restored even when the assertion fails.
			ServerConfig.APP_URL = appUrl;
		}
	}
}
