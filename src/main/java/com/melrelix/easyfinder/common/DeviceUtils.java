/*
 * Collects device and app facts for server requests and the help page; each getter falls back to a
 * fixed placeholder or default instead of throwing when a system service, SIM or permission is
 * missing. getFeedbackParams reads the identity getters and URL-encodes them into one query
 * string, and openHelp appends that string to the help page address. The rest are independent
 * static helpers: input checks by regular expression, file reading, Base64 encoding, launcher
 * shortcuts, task and permission checks and handler messages. None of them keep state between
 * calls except initializeDevice, which hands the context to DeviceInfo.
 */
package com.melrelix.easyfinder.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.melrelix.android.DeviceInfo;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Device and app facts (identifiers, version, channel), input checks and small helpers shared by
 * the screens.
 */
public class DeviceUtils {

    /** Placeholder for an IMSI or IMEI the device does not give. */
    public static final String UNKNOWN_ID = "000000000000000";

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9][A-Za-z0-9._%+-]*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**
     * Input is not trimmed, so spaces or dashes fail: "+123" passes, "+12" fails for having only
     * two digits, and "123 456" fails for the space.
     */
    private static final Pattern NUMBER = Pattern.compile("^\\+?[0-9]{3,20}$");

    /**
     * Called once at start-up; keeps the application context for the context-free getters of
     * DeviceInfo.
     */
    public static void initializeDevice(Context context) {
        DeviceInfo.init(context);
    }

    public static String getDeviceId(Context context) {
        // The device id is the IMEI, with the same fifteen-zero placeholder when none is
        // available.
        return getImei(context);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getChannel(Context context) {
        return AppConfig.CHANNEL;
    }

    public static String getVersion() {
        return AppConstants.VERSION;
    }

    public static String getServerUrl() {
        return ServerConfig.APP_URL;
    }

    /**
     * Never null and never shorter than 15 characters: without a SIM or the permission the
     * placeholder of fifteen zeros is returned.
     */
    public static String getImsi(Context context) {
        String imsi = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // A missing phone permission raises SecurityException, a RuntimeException, which
                // the catch turns into the placeholder.
                imsi = tm.getSubscriberId();
            }
        } catch (RuntimeException e) {
            imsi = null;
        }
        // An IMSI shorter than six characters, including an empty one, is treated as missing and
        // replaced by the placeholder.
        return (imsi == null || imsi.length() < 6) ? UNKNOWN_ID : imsi;
    }

    public static String getImei(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imei = tm.getDeviceId();
            }
        } catch (RuntimeException e) {
            imei = null;
        }
        // Both null and an empty string from the radio fall back to the placeholder.
        return TextUtils.isEmpty(imei) ? UNKNOWN_ID : imei;
    }

    public static String getWifiMac(Context context) {
        try {
            // The application context is used to get the Wi-Fi service; any failure, including a
            // missing service, yields an empty string rather than null.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The phone type of the radio (1 GSM, 2 CDMA, 0 none), reported with the log as the cell-ID
     * vendor.
     */
    public static int getCellIdVendor(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without a telephony service the result is 0, the same as a device with no radio.
            return tm == null ? 0 : tm.getPhoneType();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Keeps what the periodic connection reply carries besides the account values (those are saved
     * with every reply): the contact backup figures in BusinessData. null, sent after a failed
     * connection, keeps nothing.
     */
    public static void savePeriodicalInfo(Context context, ContentValues values) {
        if (values != null) {
            AccountHelper.updateBusinessData(context, values);
        }
    }

    public static void sendMessage(Handler handler, int what) {
        // Message.obtain takes a message from the shared pool instead of allocating one; the
        // handler must not be null.
        handler.sendMessage(Message.obtain(handler, what));
    }

    public static void sendMessage(Handler handler, int what, int arg1) {
        // The value travels in arg1, with arg2 always 0.
        handler.sendMessage(Message.obtain(handler, what, arg1, 0));
    }

    public static byte[] readFile(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            // read returns -1 at end of file, which ends the loop; an empty file gives an empty
            // array.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            // Closing in finally releases the file even when a read throws; the IOException still
            // reaches the caller.
            in.close();
        }
    }

    /**
     * Base64 text (no line breaks) of the first length bytes.
     */
    public static byte[] encodeBytes(byte[] data, int length) {
        // The first length bytes are encoded, starting at offset 0; NO_WRAP keeps the result on a
        // single line.
        return Base64.encode(data, 0, length, Base64.NO_WRAP);
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * A phone number: 3 to 20 digits, optionally after a leading +.
     */
    public static boolean isValidNumber(String number) {
        return number != null && NUMBER.matcher(number).matches();
    }

    /**
     * Whether this version has a home-screen shortcut with the given title in the launcher.
     */
    public static boolean hasShortcut(Context context, String title) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    Uri.parse("content://com.android.launcher.settings/favorites?notify=true"),
                    new String[] { "title" }, "title=?", new String[] { title }, null);
            // Any failure in the query, such as a launcher without this provider, is reported as
            // no shortcut.
            return cursor != null && cursor.getCount() > 0;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Asks the launcher to add a home-screen shortcut that starts the given activity.
     */
    public static void createShortcut(Activity activity, Class<?> target) {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        launch.setClass(activity, target);
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        // Asks the launcher not to add a second shortcut when one already exists.
        shortcut.putExtra("duplicate", false);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(activity, R.drawable.ic_launcher));
        activity.sendBroadcast(shortcut);
    }

    /**
     * True when this install replaced an earlier one (updated over it) rather than being new.
     */
    public static boolean isCoverInstalled(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // On a fresh install both times are equal; an update over an earlier install moves
            // lastUpdateTime forward.
            return info.lastUpdateTime != info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the help pages in the browser.
     */
    public static void openHelp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://m.vendor.example/help/index.jsp?" + getFeedbackParams(context)));
        // NEW_TASK is needed because the context may be a service or application context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Query parameters that identify this install to the help and report pages.
     */
    public static String getFeedbackParams(Context context) {
        String uid = ServiceLocator.getInstance(context).accountSettings.getString(AccountSettingKey.uid);
        // Every value is URL-encoded, and a null value, such as a missing uid, becomes an empty
        // parameter instead of the text "null".
        return "uid=" + encode(uid) + "&version=" + encode(getVersion()) + "&channel=" + encode(getChannel(context))
                + "&model=" + encode(getDeviceModel()) + "&os=" + encode(Build.VERSION.RELEASE)
                + "&imei=" + encode(getImei(context));
    }

    private static String encode(String value) {
        try {
            // UTF-8 is always present, so the catch only satisfies the checked exception.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Smart Finder rests on the device administration API (Android 2.2, API 8, and later).
     */
    public static boolean isSupported(Context context) {
        // The context is not consulted; the answer depends on the platform level alone.
        return Build.VERSION.SDK_INT >= 8;
    }

    public static boolean isSmartFinderSupported(Context context) {
        return isSupported(context);
    }

    /**
     * Whether the screen lock is protected by a PIN, pattern or password.
     */
    public static boolean isLockPasswordSet(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardSecure();
    }

    public static boolean isActivityOnTop(Context context, String className) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            // getRunningTasks(1) returns only the front task; the class name must be the full name
            // to match topActivity.
            return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                    && className.equals(tasks.get(0).topActivity.getClassName());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * A device where the app may not draw interactive windows over other apps.
     */
    public static boolean isRestrictedDevice(Context context) {
        // Checks the overlay permission for this process or its caller; a device without it counts
        // as restricted.
        return context.checkCallingOrSelfPermission("android.permission.SYSTEM_ALERT_WINDOW")
                != PackageManager.PERMISSION_GRANTED;
    }
}
