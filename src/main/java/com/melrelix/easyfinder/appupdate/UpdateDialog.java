package com.melrelix.easyfinder.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.melrelix.android.LogUploader;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.session.ServerRequest;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Update entry of the menu. Sends the installed versionCode and versionName to the app server's
 * update.htm (beside app.htm) and shows its answer: a newer version with a button that opens its
 * download URL, the latest-version message, or the connection error. Closing the dialog closes the
 * screen.
 */
public class UpdateDialog extends Activity implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

	private String downloadUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Map<String, String> fields = new LinkedHashMap<String, String>();
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			fields.put("VersionCode", String.valueOf(info.versionCode));
			fields.put("VersionName", info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		final String url = LogUploader.getUploadUrl("update.htm");
		new Thread("update-check") {
			@Override
			public void run() {
				Map<String, String> reply = null;
				try {
					reply = ServerRequest.post(url, fields);
				} catch (IOException e) {
					e.printStackTrace();
				}
				final Map<String, String> answer = reply;
				runOnUiThread(new Runnable() {
					public void run() {
						show(answer);
					}
				});
			}
		}.start();
	}

	/** A null reply means the server could not be reached. */
	private void show(Map<String, String> reply) {
		if (isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(R.string.update_title)
				.setOnCancelListener(this);
		if (reply == null) {
			builder.setMessage(R.string.connection_error).setPositiveButton(R.string.ok, this);
		} else if ("Y".equals(reply.get("IsNewVersion"))) {
			downloadUrl = reply.get("DownloadUrl");
			builder.setMessage(getString(R.string.update_available, reply.get("VersionName")))
					.setPositiveButton(R.string.update_download, this)
					.setNegativeButton(R.string.cancel, this);
		} else {
			builder.setMessage(R.string.update_latest).setPositiveButton(R.string.ok, this);
		}
		builder.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE && downloadUrl != null) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
		}
		finish();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		finish();
	}
}
