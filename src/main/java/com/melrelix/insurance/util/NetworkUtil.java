/*
 * Reports connectivity and remembers the subtype last seen.
 */
package com.melrelix.insurance.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	/**
	 * Shared static, starts at 0, and changes only inside isNetworkAvailable.
	 */
	private static int networkType = 0;

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// When there is no active network, the old subtype is kept rather than reset.
		if (info != null)
			networkType = info.getSubtype();
		// An active but not connected network returns false, though its subtype is still recorded.
		return info != null && info.isConnected();
	}

	/** Subtype of the network last seen by isNetworkAvailable. */
	public static int getNetworkType() {
		return networkType;
	}
}
