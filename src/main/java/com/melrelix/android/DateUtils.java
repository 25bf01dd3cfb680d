package com.melrelix.android;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times for display as yyyy-MM-dd HH:mm:ss in the device's time zone.
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String formatTime(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date(millis));
    }

    public static String currentTimeString() {
        return formatTime(System.currentTimeMillis());
    }
}
