/*
 * Copies a ContentValues report into string fields and posts them to report.htm, on a new thread
 * for each report. send is the only entry point, so the post never runs on the caller's thread. A
 * failure is logged and dropped, with no retry.
 */
package com.melrelix.easyfinder.service;

import android.content.ContentValues;

import com.melrelix.android.LogUploader;
import com.melrelix.easyfinder.account.session.ServerRequest;
import com.melrelix.easyfinder.core.Logger;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends a smart or remote report (Cause, Command, Cmd, id, time) to the app server's report
 * page, beside app.htm, as a form post on a worker thread.
 */
class ReportSender implements Runnable {

	private final ContentValues values;

	private ReportSender(ContentValues values) {
		this.values = values;
	}

	static void send(ContentValues values) {
		new Thread(new ReportSender(values)).start();
	}

	@Override
	public void run() {
		// LinkedHashMap keeps the key order that ContentValues yields. String.valueOf turns a long
		// time into its digits and a null value into the text "null".
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (String key : values.keySet()) {
			fields.put(key, String.valueOf(values.get(key)));
		}
		try {
			ServerRequest.post(LogUploader.getUploadUrl("report.htm"), fields);
			Logger.info("ALMainService", "report sent");
		} catch (IOException e) {
			Logger.info("ALMainService", "report failed:" + e);
		}
	}
}
