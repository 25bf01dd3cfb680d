/*
 * Checks the crash-report path. Creating SplashActivity installs a default uncaught-exception
 * handler. On a crash, that handler writes the exception to a log file and starts
 * ErrorReportActivity with the log's path in "file_path". The report activity stores the process
 * id and shows a dialog; its send button starts a message/rfc822 mail intent with the log
 * attached, then the activity finishes. A stored id equal to the current pid makes the handler
 * start nothing, so a crash inside the report process does not open another report.
 */
package com.melrelix.easyfinder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.melrelix.easyfinder.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Job 23: a crash writes the error log and opens the report, which mails it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The handler is JVM-wide state, so it is captured when the test instance is built and put
	 * back after each test.
	 */
	private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

	@After
	public void restoreHandler() {
		Thread.setDefaultUncaughtExceptionHandler(original);
	}

	@Test
	public void crashOpensReportThatMailsTheLog() throws Exception {
		// The handler is cleared first, so the one read after create is the handler the app
		// installed.
		Thread.setDefaultUncaughtExceptionHandler(null);
		Robolectric.buildActivity(SplashActivity.class).create();
		// The handler is called directly on the current thread, so nothing actually dies and the
		// test continues right after it.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

		Intent open = shadowOf(app).getNextStartedActivity();
		assertEquals(ErrorReportActivity.class.getName(), open.getComponent().getClassName());
		File log = new File(open.getStringExtra("file_path"));
		assertTrue(new String(Files.readAllBytes(log.toPath())).contains("boom"));

		ErrorReportActivity report = Robolectric.buildActivity(ErrorReportActivity.class, open).setup().get();
		// Opening the report records this process's pid, the same value the second test stores in
		// advance.
		assertEquals(android.os.Process.myPid(), ErrorReportActivity.getStoredReportId(app));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.report_tip), ((TextView) dialog.findViewById(R.id.report_message)).getText().toString());
		dialog.findViewById(R.id.report_send_btn).performClick();
		Intent mail = shadowOf(app).getNextStartedActivity();
		assertEquals("message/rfc822", mail.getType());
		// The attachment is a file Uri for exactly the log written by the crash.
		assertEquals(Uri.fromFile(log), mail.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(report.isFinishing());
	}

	@Test
	public void crashInsideTheReportProcessOpensNoSecondReport() {
		Thread.setDefaultUncaughtExceptionHandler(null);
		// Storing the current pid in advance makes the handler treat this process as the report
		// process.
		ErrorReportActivity.saveReportId(app, android.os.Process.myPid());
		Robolectric.buildActivity(SplashActivity.class).create();
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("again"));
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}
}
