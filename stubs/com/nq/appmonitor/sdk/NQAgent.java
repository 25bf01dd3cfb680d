// Stand-in for the NQAgent analytics SDK (com.nq.appmonitor.sdk), which can't be had: it keeps
// the events it is given in memory and sends nothing.
package com.nq.appmonitor.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NQAgent {
    /** Events received, as "name" plus their map, oldest first. */
    public static final List<Map<String, String>> events = new ArrayList<Map<String, String>>();

    public static void init(Context context, String key, String channelId) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static synchronized void onEvent(Context context, String name, String label, Map<String, String> map) {
        Map<String, String> event = new HashMap<String, String>(map == null ? new HashMap<String, String>() : map);
        event.put("name", name);
        events.add(event);
    }
}
