/*
 * Formats epoch milliseconds as a calendar date.
 */
package com.melrelix.insurance.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	public static String format(long time) {
		// Uses the default time zone and locale. A new formatter on each call means no
		// SimpleDateFormat is shared between threads.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}
}
