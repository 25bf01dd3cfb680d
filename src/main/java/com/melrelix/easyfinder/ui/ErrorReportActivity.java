/*
 * Shows a send-or-dismiss dialog for an error report and, when sending, hands an email intent with
 * the report file to whichever mail client handles it. onCreate first records the current process
 * id in private preferences, where getStoredReportId can read it later. The report file path comes
 * from the "file_path" intent extra and is read before the dialog is built.
 */
package com.melrelix.easyfinder.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.AppConstants;

import java.io.File;

public class ErrorReportActivity extends Activity {
	private String reportFilePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The stored id is the pid of the process running this screen; getStoredReportId returns
		// -99 until this has run at least once.
		saveReportId(this, android.os.Process.myPid());

		reportFilePath = getIntent().getStringExtra("file_path");
		
		Dialog dialog = new Dialog(this, R.style.CustomDialog);
		View dialogView = View.inflate(this, R.layout.dialog_report, null);
		((TextView) dialogView.findViewById(R.id.report_message)).setText(R.string.report_tip);
		((Button) dialogView.findViewById(R.id.report_send_btn)).setOnClickListener(new ReportSendClickListener(this, dialog));
		((Button) dialogView.findViewById(R.id.report_dismiss_btn)).setOnClickListener(new ReportDismissClickListener(this, dialog));
		
		dialog.setContentView(dialogView);
		dialog.show();
	}

	final void sendErrorReport() {
		try {
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.error_report_email_subject, AppConstants.VERSION, Build.VERSION.RELEASE, Build.MODEL, AccountHelper.getUid(this)));
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.error_report_ticket));
			// The log file is attached only when the path is non-empty and the file exists;
			// otherwise the email is sent without an attachment.
			if (!TextUtils.isEmpty(reportFilePath) && new File(reportFilePath).exists()) {
				emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(reportFilePath)));
			}
			emailIntent.setType("message/rfc822");
			startActivity(emailIntent);
		} catch (Exception e) {
			Toast.makeText(this, R.string.error_report_need_client, Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}
	
	public static int getStoredReportId(Context context) {
		final SharedPreferences settings = context.getSharedPreferences("pref_error_report_id_filename", Context.MODE_PRIVATE);
		return settings.getInt("pref_error_report_id", -99);
	}
	
	/**
	 * Uses the same file and key as getStoredReportId; commit writes synchronously, so the id is
	 * stored before onCreate builds the dialog.
	 */
	public static void saveReportId(Context context, int pid) {
		final SharedPreferences settings = context.getSharedPreferences("pref_error_report_id_filename", Context.MODE_PRIVATE);
		settings.edit().putInt("pref_error_report_id", pid).commit();
	}
}
