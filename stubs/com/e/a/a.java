// Stand-in for the analytics SDK (com.e.a.a): keeps the calls in memory and sends nothing.
package com.e.a;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a {
	/** Event ids passed to a(Context, String, String, Map), oldest first. */
	public static final List<String> events = new ArrayList<String>();

	public static void a(Context context, String key, String channel) {
	}

	public static void a(Activity activity) {
	}

	public static void b(Activity activity) {
	}

	public static void a(Context context, String id, String label, Map map) {
		events.add(id);
	}
}
