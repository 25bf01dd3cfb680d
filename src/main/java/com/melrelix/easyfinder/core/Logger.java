/*
 * Sends messages to the Android log at five levels, one method per level.
 */
package com.melrelix.easyfinder.core;

import android.util.Log;

/**
 * The app's log: each call writes one line to the Android log under the given tag.
 */
public class Logger {

    public static void debug(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so a null message is still
        // logged.
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * Writes at verbose level, the lowest of the five.
     */
    public static void log(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
