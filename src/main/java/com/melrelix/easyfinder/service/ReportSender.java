package com.melrelix.easyfinder.service;

import android.content.ContentValues;

import com.melrelix.easyfinder.common.ServerConfig;
import com.melrelix.easyfinder.core.Logger;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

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

	static String reportUrl() {
		String appUrl = ServerConfig.APP_URL;
		return appUrl.substring(0, appUrl.lastIndexOf('/') + 1) + "report.htm";
	}

	static String encode(ContentValues values) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (String key : values.keySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(URLEncoder.encode(key, "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(values.get(key)), "UTF-8"));
		}
		return sb.toString();
	}

	@Override
	public void run() {
		HttpURLConnection connection = null;
		try {
			byte[] body = encode(values).getBytes("UTF-8");
			connection = (HttpURLConnection) new URL(reportUrl()).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			Logger.info("ALMainService", "report sent:" + connection.getResponseCode());
		} catch (Exception e) {
			Logger.info("ALMainService", "report failed:" + e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
