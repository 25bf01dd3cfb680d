package com.melrelix.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.melrelix.easyfinder.common.DeviceUtils;

import java.util.Locale;

/**
 * Device facts without a Context argument: the context is kept by init (called at start-up);
 * before that the identifiers are the placeholder of fifteen zeros.
 */
public class DeviceInfo {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isChineseLocale() {
        return Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage());
    }

    public static String getImei() {
        return appContext == null ? DeviceUtils.UNKNOWN_ID : DeviceUtils.getImei(appContext);
    }

    public static String getImsi() {
        return appContext == null ? DeviceUtils.UNKNOWN_ID : DeviceUtils.getImsi(appContext);
    }

    public static String getDeviceId() {
        return getImei();
    }

    /**
     * The active network's access point name (extra info), or its type name; "" offline.
     */
    public static String getApn(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null) {
                return "";
            }
            String apn = info.getExtraInfo();
            return apn != null ? apn : info.getTypeName();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * One line on the device for log headers: model, Android release, SDK level, IMEI and IMSI,
     * joined by "_".
     */
    public static String getSummary() {
        return Build.MODEL + "_" + Build.VERSION.RELEASE + "_" + getSdkVersion() + "_" + getImei() + "_" + getImsi();
    }
}
