/*
 * Wraps the NQAgent analytics SDK in a lazily created singleton. The private constructor means the
 * SDK is initialized, with the context and DeviceInfo's channel id, before any instance exists to
 * forward lifecycle or event calls.
 */
package com.melrelix.insurance.util;

import android.app.Activity;
import android.content.Context;

import com.nq.appmonitor.sdk.NQAgent;
import com.melrelix.insurance.info.DeviceInfo;

import java.util.Map;

public class AnalyticsAgent {
	private static AnalyticsAgent instance = null;

	private AnalyticsAgent(Context context) {
		NQAgent.init(context, "YOUR_NQAGENT_APP_KEY",
				DeviceInfo.getChannelId(context));
	}
	
	/**
	 * Synchronized so two threads cannot both see null and initialize the SDK twice; the context
	 * passed on later calls is ignored.
	 */
	public synchronized static AnalyticsAgent getInstance(Context context) {
		if (instance== null) {
			instance = new AnalyticsAgent(context);
		} 
		return instance;
	}
	
	public void onResume(Activity activity) {
		NQAgent.onResume(activity);
	}
	
	public void onEvent(Context context, String name, String label, Map<String, String> map) {
		NQAgent.onEvent(context, name, label, map);
	}
	
	public void onPause(Activity activity) {
		NQAgent.onPause(activity);
	}
}
