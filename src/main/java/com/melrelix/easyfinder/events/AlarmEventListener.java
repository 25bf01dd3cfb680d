/*
 * Declares the callback that the alarm and alert controllers report their results through.
 */
package com.melrelix.easyfinder.events;

import android.content.ContentValues;

/**
 * Receives the reports the alarm and alert controllers make: Cause/Command/Cmd/id/time for the
 * smart and remote modes, SmsOperation (the reply text) for the SMS mode.
 */
public interface AlarmEventListener {

	void report(ContentValues values);
}
