/*
 * Public codes for analytics events, plus a sender that builds the attribute map for each event.
 * trackEvent gathers the uid, an IMSI prefix when one is long enough, and each sub id, then hands
 * them to the shared AnalyticsAgent. trackResume and trackPause forward an activity's lifecycle to
 * that agent. The codes are public and not final, so an assignment elsewhere changes what later
 * events send.
 */
package com.melrelix.insurance.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.melrelix.insurance.info.DeviceInfo;

import java.util.HashMap;

/**
 * Sends analytics events through AnalyticsAgent, adding the uid, an IMSI prefix and the numbered
 * sub ids.
 */
public class InsuranceEventTracker {
	/**
	 * Each sub id is sent under subId0, subId1 and so on, in argument order.
	 */
	private static String subIdKey = "subId";

	/**
	 * Forwards the activity resume to the shared agent. It is paired with trackPause.
	 */
	public static void trackResume(Activity activity) {
		// The agent is looked up on every call.
		AnalyticsAgent agent = AnalyticsAgent.getInstance(activity);
		agent.onResume(activity);
	}

	/**
	 * Event ids are plain strings, so letter codes such as A001 can sit beside the numeric ones.
	 */
	public static String eventCode1001 = "1001";
	public static String eventCode1002 = "1002";
	public static String eventCode1003 = "1003";
	public static String eventCode1004 = "1004";
	public static String eventCode1005 = "1005";
	public static String eventCode1006 = "1006";
	public static String eventCode1007 = "1007";
	public static String eventCode1008 = "1008";
	public static String eventCode1009 = "1009";

	public static String eventCode2001 = "2001";
	public static String eventCode2002 = "2002";
	public static String eventCode2003 = "2003";
	public static String eventCode2004 = "2004";
	public static String eventCode2005 = "2005";
	public static String eventCode2006 = "2006";

	public static String eventCode3001 = "3001";
	public static String eventCode3002 = "3002";
	public static String eventCode3003 = "3003";
	public static String eventCode3004 = "3004";
	public static String eventCode3005 = "3005";
	public static String eventCode3006 = "3006";
	public static String eventCode3007 = "3007";
	public static String eventCode3008 = "3008";
	public static String eventCode3009 = "3009";
	public static String eventCode3010 = "3010";

	public static String eventCode4001 = "4001";
	public static String eventCode4002 = "4002";
	public static String eventCode4003 = "4003";
	public static String eventCode4004 = "4004";
	public static String eventCode4005 = "4005";
	public static String eventCode4006 = "4006";

	public static String eventCode5001 = "5001";
	public static String eventCode5002 = "5002";
	public static String eventCode5003 = "5003";
	public static String eventCode5004 = "5004";
	public static String eventCode5005 = "5005";
	public static String eventCode5006 = "5006";
	public static String eventCode5007 = "5007";
	public static String eventCode5008 = "5008";
	
	public static String eventCode6001 = "6001";
	public static String eventCode6002 = "6002";
	public static String eventCode6003 = "6003";
	
	public static String eventCode7001 = "7001";
	public static String eventCode7002 = "7002";

	public static String eventCode8001 = "8001";
	public static String eventCode8002 = "8002";
	public static String eventCode8003 = "8003";
	
	public static String eventCode9001 = "9001";
	public static String eventCode9002 = "9002";
	public static String eventCode9003 = "9003";
	public static String eventCode9004 = "9004";
	public static String eventCode9005 = "9005";
	
	public static String eventCodeA001 = "A001";
	public static String eventCodeA002 = "A002";
	public static String eventCodeA003 = "A003";
	public static String eventCodeA004 = "A004";
	public static String eventCodeA005 = "A005";
	public static String eventCodeA006 = "A006";
	public static String eventCodeA007 = "A007";
	public static String eventCodeA008 = "A008";
	public static String eventCodeA009 = "A009";
	public static String eventCodeA010 = "A010";
	public static String eventCodeA011 = "A011";
	
	public static String eventCode3101 = "3101";
	/**
	 * The multi-charge screen's code sits next to 3101 and has a differently shaped name.
	 */
	public static String EVENT_MULTI_CHARGES = "3102";

	public static String eventCodeB000 = "B000";
	/**
	 * InstallStatsCollector sends this code with sub id "1" for the daily task or "2" for the
	 * hotline task.
	 */
	public static String eventCodeB001 = "B001";
	
	/**
	 * Returns without sending when the context, the event id or the sub id array is null. A call
	 * with no sub ids passes an empty array and still sends.
	 */
	public static void trackEvent(Context context, String eventId, String... subId) {
		if (eventId==null || subId==null || context==null)
			return;
		// A fresh map per event, so earlier calls leave nothing behind.
		HashMap<String, String> map = new HashMap<String, String>();
		// The uid comes from DeviceInfo.getUid, not from DeviceIdProvider.
		map.put("uid", DeviceInfo.getUid(context));
		// The IMSI is read with the application context, whatever context was passed.
		String imsi = DeviceInfo.getImsi(context.getApplicationContext());
		String imsiPrefix = null;
		// Only the first six characters are sent, and only when the IMSI is longer than six. A
		// 15-character IMSI sends its first six; a six-character one sends none.
		if (!TextUtils.isEmpty(imsi) && imsi.length()>6) {
			imsiPrefix = imsi.substring(0, 6);
			map.put("imsi", imsiPrefix);
		}
		// A call trackEvent(ctx, "B001", "1") yields uid, imsi if present, and subId0="1". A null
		// sub id is put as a null value.
		for (int i=0;i<subId.length;i++) {
			map.put(subIdKey+i, subId[i]);
		}
		// The prefix is also passed as the label, and it is null when no IMSI was added.
		AnalyticsAgent.getInstance(context).onEvent(context, eventId, imsiPrefix, map);
	}

	/**
	 * Counterpart of trackResume, through the same shared agent.
	 */
	public static void trackPause(Activity activity) {
		AnalyticsAgent agent = AnalyticsAgent.getInstance(activity);
		agent.onPause(activity);
	}
}
