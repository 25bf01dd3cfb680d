/*
 * Dispatches taps on the main menu list by row position to a screen or action: settings, log
 * viewer, help, sharing a link, feedback email, update screen, about and uninstall. Positions 0 to
 * 7 are fixed and line up with the order of the activity's tipTexts as MenuAdapter shows them, so
 * reordering one requires reordering the other. Any other position does nothing.
 * PopupHelper.postDelayedTask runs after every tap, matched or not.
 */
package com.melrelix.easyfinder.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.appupdate.UpdateDialog;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.AppInfo;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.PopupHelper;
import com.melrelix.easyfinder.log.ui.LogActivity;

import java.io.File;

class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
	
	final MainActivity activity;
	
	MainMenuItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		switch (position) {
		case 0:
			activity.startActivity(new Intent(activity, SettingActivity.class));
			break;
		case 1:
			activity.startActivity(new Intent(activity, LogActivity.class));
			break;
		case 2:
			DeviceUtils.openHelp(activity.getApplicationContext());
			break;
		case 3:
			// This is a text/plain send intent, so any app that handles ACTION_SEND for plain text
			// can take the share_message text with the link filled in.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_TEXT,
					activity.getString(R.string.share_message, "http://m.vendor.example/products/ef/?q=ef&c=209188&dmode=auto"));
			intent.setType("text/plain");
			activity.startActivity(intent);
			break;
		case 4:
			try {
			    Intent emailIntent = new Intent(Intent.ACTION_SEND);
			    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@vendor.example" });

			    // The subject is filled from the app version, the Android release, the device
			    // model and the account uid, in that argument order for the format string.
			    emailIntent.putExtra(Intent.EXTRA_SUBJECT,
			        activity.getString(R.string.feedback_email_subject, AppInfo.VERSION_NAME, 
			                Build.VERSION.RELEASE, Build.MODEL, 
			                AccountHelper.getUid(activity)));
			    emailIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.feedback_email_body));
			    // The message/rfc822 type narrows the targets to apps that handle email messages.
			    emailIntent.setType("message/rfc822");

			    // The error log under external storage is attached only if the file exists;
			    // otherwise the email is sent without an attachment.
			    String path = Environment.getExternalStorageDirectory().getPath();
			    final File errorLog = new File(path + "/NqEasyFinder/errorLog.txt");
			    if (errorLog.exists()) {
			        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(errorLog));
			    }

			    activity.startActivity(emailIntent);
			} catch (Exception e) {
			    e.printStackTrace();
			    Uri uri = Uri
			        .parse("http://m.vendor.example/feedback/report.jsp?"
			            + DeviceUtils.getFeedbackParams(activity));
			    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}

			break;
		case 5:
            // The same event code goes to both the timestamped local log and the tracker before
            // the screen opens.
            EventLog.logWithTimestamp("2001");
            EventTracker.logEvent(activity.getApplicationContext(), "2001");
			activity.startActivity(new Intent(activity, UpdateDialog.class));
			break;
		case 6:
			activity.startActivity(new Intent(activity, AboutActivity.class));
			break;
		case 7:
            EventLog.logWithTimestamp("2002");
            EventTracker.logEvent(activity.getApplicationContext(), "2002");
			activity.startActivity(new Intent(activity, UninstallActivity.class));
			break;
		default:
			break;
		}
		PopupHelper.postDelayedTask();
	}

}
