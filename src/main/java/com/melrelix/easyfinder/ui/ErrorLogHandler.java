package com.melrelix.easyfinder.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception to NqEasyFinder/errorLog.txt on external storage (the file the
 * menu's Feedback attaches) and opens ErrorReportActivity on it, unless the crash comes from the
 * process that already shows a report. The earlier handler then runs as before (with none, the
 * trace goes to standard error as the runtime's own default does).
 */
class ErrorLogHandler implements Thread.UncaughtExceptionHandler {

	final Context context;
	final Thread.UncaughtExceptionHandler previous;

	ErrorLogHandler(Context context, Thread.UncaughtExceptionHandler previous) {
		this.context = context;
		this.previous = previous;
	}

	static void install(Context context) {
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		if (!(current instanceof ErrorLogHandler)) {
			Thread.setDefaultUncaughtExceptionHandler(new ErrorLogHandler(context.getApplicationContext(), current));
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			File file = new File(Environment.getExternalStorageDirectory().getPath() + "/NqEasyFinder/errorLog.txt");
			file.getParentFile().mkdirs();
			PrintWriter out = new PrintWriter(new FileWriter(file));
			ex.printStackTrace(out);
			out.close();
			if (ErrorReportActivity.getStoredReportId(context) != android.os.Process.myPid()) {
				Intent intent = new Intent(context, ErrorReportActivity.class);
				intent.putExtra("file_path", file.getPath());
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		} else {
			ex.printStackTrace();
		}
	}

}
