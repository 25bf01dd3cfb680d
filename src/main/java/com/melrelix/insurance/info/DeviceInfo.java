/*
 * Gathers device identifiers and usage-history timestamps, caches most of them in the preference
 * stores held by AppConfig, and sends the user into the policy screens. The identifier getters for
 * edition, OS id, install type, uid, bid and channel ask AppActivator.provider first when it is
 * set, and most of them store a non-empty answer in backgroundStore, then fall back to a stored
 * value or a fixed default. getFirstUsedTime merges ROM build time, earliest app installs, first
 * SMS, first call and oldest photo into one estimate, and writes each part to settingStore.
 * getFirstTimeOf later reads those stored parts back instead of querying again.
 * startPolicyActivity reads flags from policyStore and settingStore to choose ShowCaseActivity or
 * one of the HomeActivity modes.
 */
package com.melrelix.insurance.info;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.melrelix.insurance.activity.HomeActivity;
import com.melrelix.insurance.activity.ShowCaseActivity;
import com.melrelix.insurance.codec.ByteUtils;
import com.melrelix.insurance.config.ConfigInitializer;
import com.melrelix.insurance.util.AppActivator;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.BackgroundKeys;
import com.melrelix.insurance.util.DateUtil;
import com.melrelix.insurance.util.Logger;
import com.melrelix.insurance.util.NetworkUtil;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DeviceInfo {
    private static final String TEST_TAG = "test";

    public static String getAppId() {
        return AppConstants.appId;
    }

    public static String getAppKey() {
        return AppConstants.appKey;
    }

    public static String getPackageCode() {
        return AppConstants.packageCode;
    }

    public static String getAppSecret() {
        return AppConstants.appSecret;
    }

    /**
     * The context is not used; the URL always comes from AppConstants.
     */
    public static String getServerUrl(Context context) {
        return AppConstants.serverUrl;
    }
    
    public static String formatTime(long time, String formatStr) {
        // A new formatter is built on each call, with the default locale and time zone, so no
        // formatter state is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(new Date(time));
    }

    public static String getImei(Context context) {
        // The cached value wins whenever it is non-empty. Only a real device answer is written to
        // the cache, so the fifteen-zero placeholder is returned but never stored, and
        // TelephonyManager is asked again on the next call.
        String imei = AppConfig.getInstance(context).backgroundStore.getString(BackgroundKeys.imei_value, "");
        if (TextUtils.isEmpty(imei)) {
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneMgr != null) {
                imei = phoneMgr.getDeviceId();
            }
            if (TextUtils.isEmpty(imei)) {
                imei = "000000000000000";
            } else {
                AppConfig.getInstance(context).backgroundStore.put(BackgroundKeys.imei_value, imei);
            }
        }
        return imei;
    }

    //  1-烧录时间、2-RomApp安装时间、3-3方应用安装时间、4-短信记录时间、5-通话记录时间、6-照片时间
    public static String getFirstTimeOf(Context context, int type) {
        // Each type first reads its formatted date from settingStore and computes and stores it
        // only when that value is empty, so after getFirstUsedTime has run, every type returns the
        // stored value. Any unknown type behaves like type 1.
        String date = null;
        switch (type) {
        case 1:
            date = AppConfig.getInstance(context).settingStore.getString(SettingKey.first_RomBuild_Time, "");
            if (TextUtils.isEmpty(date)) {
                date = DateUtil.format(Long.valueOf(Build.TIME));
                AppConfig.getInstance(context).settingStore.put(SettingKey.first_RomBuild_Time, date);
            }
            break;
        case 2:
            date = AppConfig.getInstance(context).settingStore.getString(SettingKey.first_RomApp_Time, "");
            if (TextUtils.isEmpty(date)) {
                date = DateUtil.format(Long.valueOf(getEarliestAppInstallTime(context, false)));
                AppConfig.getInstance(context).settingStore.put(SettingKey.first_RomApp_Time, date);
            }
            break;
        case 3:
            date = AppConfig.getInstance(context).settingStore.getString(SettingKey.first_ThreeApp_Time, "");
            if (TextUtils.isEmpty(date)) {
                date = DateUtil.format(Long.valueOf(getEarliestAppInstallTime(context, true)));
                AppConfig.getInstance(context).settingStore.put(SettingKey.first_ThreeApp_Time, date);
            }
            break;
        case 4:
            date = AppConfig.getInstance(context).settingStore.getString(SettingKey.first_Sms_Time, "");
            if (TextUtils.isEmpty(date)) {
                date = DateUtil.format(Long.valueOf(getFirstSmsTime(context)));
                AppConfig.getInstance(context).settingStore.put(SettingKey.first_Sms_Time, date);
            }
            break;
        case 5:
            date = AppConfig.getInstance(context).settingStore.getString(SettingKey.first_Call_Time, "");
            if (TextUtils.isEmpty(date)) {
                date = DateUtil.format(Long.valueOf(getFirstCallTime(context)));
                AppConfig.getInstance(context).settingStore.put(SettingKey.first_Call_Time, date);
            }
            break;
        case 6:
            date = AppConfig.getInstance(context).settingStore.getString(SettingKey.first_Photo_Time, "");
            if (TextUtils.isEmpty(date)) {
                date = DateUtil.format(Long.valueOf(getFirstPhotoTime(context)));
                AppConfig.getInstance(context).settingStore.put(SettingKey.first_Photo_Time, date);
            }
            break;
        default:
            date = AppConfig.getInstance(context).settingStore.getString(SettingKey.first_RomBuild_Time, "");
            if (TextUtils.isEmpty(date)) {
                date = DateUtil.format(Long.valueOf(Build.TIME));
                AppConfig.getInstance(context).settingStore.put(SettingKey.first_RomBuild_Time, date);
            }
            break;
        }
        return date;
    }

    /**
     * The input must have the year at positions 0-3, the month at 5-6 and the day at 8-9, so the
     * separators can be any character. The result is the next calendar day, and Calendar rolls the
     * last day of a month into the first day of the next month or year.
     */
    public static String formatDisplayDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, Integer.valueOf(dateString.substring(0, 4)));
        c.set(Calendar.MONTH, Integer.valueOf(dateString.substring(5, 7)) - 1);
        c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateString.substring(8, 10)));
        c.add(Calendar.DATE, 1);
        return sdf.format(c.getTime());
    }

    public static void dialNumber(Context context, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static long getFileModifiedTime(Context context, String filePath) {
        // The default is the current time. A null or empty path, or a file that does not exist,
        // never pulls the photo minimum below "now".
        long now = System.currentTimeMillis();

        if (filePath == null || TextUtils.isEmpty(filePath)) {
            return now;
        }

        File f = new File(filePath);

        if (f.exists()) {
            now = f.lastModified();
        }

        return now;
    }

    // yyyyMMdd -> yyyy-MM-dd
    public static String formatDate(String date) {
        // The input needs at least six characters, and everything from index 6 onward becomes the
        // day part. For example "12345678" becomes "1234-56-78".
        return new StringBuffer().append(date.substring(0, 4)).append("-").append(date.substring(4, 6)).append("-")
                .append(date.substring(6)).toString();
    }

    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        int index = email.indexOf('@');
        // An index below 1 rejects both a missing '@' and an empty part before it. Any later '@'
        // stays in the domain, where the domain pattern then fails.
        if (index < 1) {
            return false;
        }
        String name = email.substring(0, index);
        String domain = email.substring(index + 1);
        // The local part must start with a letter or digit and may continue only with the
        // characters allowed by the bracket class.
        Pattern p = Pattern.compile("^[a-zA-Z0-9]+([a-zA-Z0-9_|\\.]*)");
        Matcher m = p.matcher(name);
        if (!m.matches()) {
            return false;
        }
        if (!domain.contains(".")) {
            return false;
        }
        // The domain must end with a dot and a label of two or three letters, so "a.bc" passes and
        // "a.info" fails because its last label has four letters.
        p = Pattern.compile("([a-zA-Z0-9]+[_|\\.]?)*[a-zA-Z0-9]+\\.[a-zA-Z]{2,3}$");
        m = p.matcher(domain);
        return m.matches();
    }

    public static boolean isValidPhoneNumber(String number) {
        // The number must be exactly eleven digits and start with 1, with no spaces or "+" prefix.
        Pattern p = Pattern.compile("^(1[0-9])\\d{9}$");
        Matcher m = p.matcher(number);
        return m.matches();
    }

    public static int getSdkVersion() {
        int version = 0;
        try {
            // Build.VERSION.SDK is a string, and a value that does not parse leaves the result at
            // 0.
            version = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
        }
        return version;
    }

    public static String getSdkCode() {
        // The network type is mapped into four bands: below 5 gives "350", 5-10 gives "351", 11-13
        // gives "352" and 14 or more gives "353". For example, type 8 gives "351".
        int type = NetworkUtil.getNetworkType();

        if (type < 5) {
            return "350";
        } else if (type < 11) {
            return "351";
        } else if (type < 14) {
            return "352";
        }
        return "353";

    }

    public static String getMacAddress(Context context) {
        WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiMan.getConnectionInfo().getMacAddress();
    }

    public static long getEarliestAppInstallTime(Context context, boolean isThreeParty) {
        long earliestTime = 0;
        // firstInstallTime is only available from API 9 on; on older levels the method returns 0.
        if (getSdkVersion() >= 9) {
            PackageManager pm = context.getPackageManager();
            List<ApplicationInfo> pkgInfos = pm.getInstalledApplications(0);
            // Long.MAX_VALUE serves as the "nothing found" marker for the running minimum and
            // becomes 0 on return.
            long tempTime = Long.MAX_VALUE;
            for (ApplicationInfo info : pkgInfos) {
                PackageInfo tmpInfo = null;
                try {
                    // A package whose info cannot be loaded leaves tmpInfo null and is skipped
                    // rather than ending the scan.
                    tmpInfo = pm.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if (isThreeParty) {
                    // Third-party means the FLAG_SYSTEM bit is clear. The other branch compares
                    // against 1, which works because FLAG_SYSTEM is bit 0, so it selects system
                    // apps.
                    if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        if (tmpInfo != null && tmpInfo.firstInstallTime < tempTime) {
                            tempTime = tmpInfo.firstInstallTime;
                        }
                    }
                } else if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                    if (tmpInfo != null && tmpInfo.firstInstallTime < tempTime) {
                        tempTime = tmpInfo.firstInstallTime;
                    }
                }
            }
            earliestTime = tempTime == Long.MAX_VALUE ? 0 : tempTime;
        }
        return earliestTime;
    }

    /**
     * Sorting by date ascending makes the first row the oldest message. Returns 0 when there are
     * no messages, no message provider or the query raises SQLiteException.
     */
    public static long getFirstSmsTime(Context context) {

        long firstSmsTime = 0;

        try {
            ContentResolver cr = context.getContentResolver();
            String[] projection = new String[] { "_id", "address", "person", "body", "date", "type" };
            Uri uri = Uri.parse("content://sms/");
            Cursor cur = cr.query(uri, projection, null, null, "date asc");
            if (cur != null && cur.moveToFirst()) {
                // Only the date column is used, read as epoch milliseconds; the other projected
                // columns are not read here.
                int dateColumn = cur.getColumnIndex("date");
                firstSmsTime = Long.parseLong(cur.getString(dateColumn));
            }
            if (cur != null)
                cur.close();
        } catch (SQLiteException ex) {
        }
        return firstSmsTime;
    }

    public static long getFirstCallTime(Context context) {
        long firstCallTime = 0;
        String[] calInf = new String[] { CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE,
                CallLog.Calls.DATE, CallLog.Calls.DURATION };
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, calInf, null, null,
                "date asc");
        try {
            if (cursor.moveToPosition(0)) {
                // Index 3 is CallLog.Calls.DATE because of the order in calInf, so reordering that
                // array changes which column is parsed. Any exception while reading leaves the
                // result at 0.
                firstCallTime = Long.parseLong(cursor.getString(3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null)
            cursor.close();
        return firstCallTime;
    }

    public static long getFirstPhotoTime(Context context) {
        // The search starts at the current time, so with no photos the result is "now" rather than
        // 0, unlike the SMS and call methods.
        long firstPhotoTime = System.currentTimeMillis();
        File dirCam1 = new File("/sdcard/DCIM/100MEDIA/");
        String[] fileList;
        if (dirCam1.isDirectory()) {
            // Only names accepted by FileExtensionFilter for ".jpg" are checked, and each file's
            // lastModified time takes part in the minimum.
            fileList = dirCam1.list(new FileExtensionFilter(".jpg"));
            if (null != fileList && fileList.length > 0) {
                long tPhotoTime = 0;
                for (String fileName : fileList) {
                    tPhotoTime = getFileModifiedTime(context, "/sdcard/DCIM/100MEDIA/" + fileName);
                    firstPhotoTime = tPhotoTime < firstPhotoTime ? tPhotoTime : firstPhotoTime;
                }
            }
        }
        // The second directory keeps lowering the same minimum, so the result is the oldest photo
        // across both folders.
        File dirCam2 = new File("/sdcard/DCIM/Camera/");
        if (dirCam2.isDirectory()) {
            fileList = dirCam2.list(new FileExtensionFilter(".jpg"));
            if (null != fileList && fileList.length > 0) {
                long tPhotoTime = 0;
                for (String fileName : fileList) {
                    tPhotoTime = getFileModifiedTime(context, "/sdcard/DCIM/Camera/" + fileName);
                    firstPhotoTime = tPhotoTime < firstPhotoTime ? tPhotoTime : firstPhotoTime;
                }
            }
        }
        return firstPhotoTime;
    }

    public static boolean isEnterInOneDay(Context context) {
        Calendar c = Calendar.getInstance();
        // Only DAY_OF_YEAR is compared, not the year. The stored time is only read here and never
        // written.
        int todayInYear = c.get(Calendar.DAY_OF_YEAR);
        long lastEnterTimeMs = AppConfig.getInstance(context).settingStore.get(SettingKey.last_enter_time, 0L);
        int lastInYear = 0;
        if (lastEnterTimeMs == 0) { // --> set last time is yesterday.
            // With no stored time the last visit counts as the previous day. On the first day of
            // the year this gives 0, which still differs from today's 1.
            lastInYear = todayInYear - 1;
        } else {
            c.setTimeInMillis(lastEnterTimeMs);
            lastInYear = c.get(Calendar.DAY_OF_YEAR);
        }
        boolean isNeedCheck = AppConfig.getInstance(context).settingStore.get(SettingKey.is_need_enter_check, true);

        boolean result = false;

        // The same day always gives true. On a different day the result is true only when
        // is_need_enter_check is false.
        if (todayInYear != lastInYear) { // --> intent to check
            result = !isNeedCheck;
        } else {
            result = true;
        }
        Logger.debug(TEST_TAG, "isEnterInOneDay:" + result);
        return result;
    }

    public static void startPolicyActivity(Context context) {

        PreferenceStore policyStore = AppConfig.getInstance(context).policyStore;
        PreferenceStore settingStore = AppConfig.getInstance(context).settingStore;

        boolean can_buy = settingStore.get(SettingKey.policy_can_buy, true);
        boolean is_expired = false;

        // Only a numeric status of 2 marks the policy as expired; an empty status leaves it
        // active.
        String policy_status_str = policyStore.getString(PolicyField.policy_status, "");
        if (!TextUtils.isEmpty(policy_status_str)
                && Integer.parseInt(policy_status_str) == 2) {
            is_expired = true;
        }

        boolean can_re_new = settingStore.get(SettingKey.can_re_new, false);

        // A uid that is empty or at most five characters forces can_buy to true, whatever the
        // stored flag says. For example, the "0" that getUid can return has length 1.
        String uid = DeviceInfo.getUid(context);
        if (TextUtils.isEmpty(uid) || uid.length() <= 5) {
            can_buy = true;
        }

        String policyId = policyStore.getString(PolicyField.policy_id);
        String policyIsCycle = policyStore.getString(PolicyField.policy_iscycle, "N");
        boolean iscycle = policyIsCycle.equals("Y");

        // Once a policy id exists, the following conditions cover every combination of can_buy,
        // is_expired, iscycle and can_re_new, so exactly one activity is started.
        if (TextUtils.isEmpty(policyId)) {
            // 跳转展示页
            Intent showCaseIntent = ShowCaseActivity.newIntent(context);
            showCaseIntent.putExtra("CAN_BUY", can_buy);
            showCaseIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(showCaseIntent);

        } else if ((!TextUtils.isEmpty(policyId)) && can_buy && (!is_expired)) { // --> can_buy
            Intent intent = new Intent();
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("type", "can_buy");
            intent.putExtra("CS_TYPE", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ((!TextUtils.isEmpty(policyId)) && (!can_buy) && (!is_expired)) { // -->normal
            Intent intent = new Intent();
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("type", "normal");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ((!TextUtils.isEmpty(policyId)) && is_expired && iscycle) { // --> normal
            Intent intent = new Intent();
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("type", "normal");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ((!TextUtils.isEmpty(policyId)) && is_expired && (!iscycle) && can_re_new) { // re new
            Intent intent = new Intent();
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("type", "can_re_new");
            intent.putExtra("CS_TYPE", 3);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ((!TextUtils.isEmpty(policyId)) && is_expired && (!iscycle) && (!can_re_new)) { // --> normal
            Intent intent = new Intent();
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("type", "normal");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static String getMainEditionId(Context context) {

        // When provider is null the default is returned without reading backgroundStore. When the
        // provider answers empty, the last stored answer is used, and then the default.
        String mainEditionId = AppConstants.defaultMainEditionId;

        if (AppActivator.provider != null) {
            mainEditionId = AppActivator.provider.getMainEditionId();
            if (!TextUtils.isEmpty(mainEditionId)) {
                AppConfig.getInstance(context).backgroundStore.put(BackgroundKeys.maineditionid, mainEditionId);
            } else {
                mainEditionId = AppConfig.getInstance(context).backgroundStore.getString(BackgroundKeys.maineditionid, "");
                if (TextUtils.isEmpty(mainEditionId)) {
                    mainEditionId = AppConstants.defaultMainEditionId;
                }
            }
        }

        return mainEditionId;
    }

    public static String getMainOsId(Context context) {

        // This follows the same order as getMainEditionId: a non-empty provider answer is stored,
        // otherwise the stored value is used, then the default.
        String mainOsId = AppConstants.defaultMainOsId;

        if (AppActivator.provider != null) {
            mainOsId = AppActivator.provider.getMainOsId();
            if (!TextUtils.isEmpty(mainOsId)) {
                AppConfig.getInstance(context).backgroundStore.put(BackgroundKeys.mainosid, mainOsId);
            } else {
                mainOsId = AppConfig.getInstance(context).backgroundStore.getString(BackgroundKeys.mainosid, "");
                if (TextUtils.isEmpty(mainOsId)) {
                    mainOsId = AppConstants.defaultMainOsId;
                }
            }
        }

        return mainOsId;
    }

    public static String getInstallType(Context context) {

        // This follows the same provider, stored value and "1" fallback order as the edition and
        // OS id getters.
        String installType = "1";

        if (AppActivator.provider != null) {
            installType = AppActivator.provider.getInstallType();
            if (!TextUtils.isEmpty(installType)) {
                AppConfig.getInstance(context).backgroundStore.put(BackgroundKeys.installType, installType);
            } else {
                installType = AppConfig.getInstance(context).backgroundStore.getString(BackgroundKeys.installType, "");
                if (TextUtils.isEmpty(installType)) {
                    installType = "1";
                }
            }
        }

        return installType;

    }
    
    public static String getChannelFromApk(Context context) {  
        String channel = "";  
        // This flag stays true unless the APK trailer passes both the marker and checksum tests,
        // and it controls whether channel.dat is read.
        boolean readChannelDat = true;
        if (TextUtils.isEmpty(channel)) {  
            File file = new File(context.getPackageResourcePath());  
            if (file.exists()) {  
                try {  
                    FileInputStream fis = new FileInputStream(file);  
                    // For a local file, available() reports the bytes left to read, so skipping
                    // len - 10 positions the stream on the last ten bytes of the APK.
                    int len = fis.available();  
                    byte[] buffer = new byte[10];  
                    fis.skip(len- 10);  
                    fis.read(buffer);  
                    fis.close();  
                    // Bytes 0-3 must equal a fixed marker. Bytes 4-7 then hold the channel as a
                    // little-endian int, and bytes 8-9 hold a little-endian short that must equal
                    // ByteUtils.bytesToShort of bytes 4-7.
                    if (buffer[0] == -75 && buffer[1] == -98 && buffer[2] == 7 && buffer[3] == -80) {  //通过magic判断是否是已加密
                        // The channel is assembled least significant byte first. For example,
                        // bytes 4-7 of 0x01, 0x02, 0x00, 0x00 give 1 + 2*256 = 513, so the channel
                        // becomes "513".
                        int intValue = ((buffer[4] & 0xff) | ((buffer[5] << 8) & 0xff00))
                                | ((buffer[6] << 24) >>> 8) | (buffer[7] << 24);
                        byte[] valueBytes = new byte[4];
                        for (int i = 0; i < 4; i++) {
                            valueBytes[i] = buffer[i + 4];
                        }
                        short checksum = ByteUtils.bytesToShort(valueBytes);
                        // 末尾两字节为校验值
                        if ((short) ((buffer[8] & 0xff) | (buffer[9] << 8)) == checksum) {
                            channel += intValue;
                            readChannelDat = false;
                        }
                    }

                    //未从文件尾读到渠道号时，从apk内的channel.dat读取
                    if (readChannelDat) {
                        // The fallback opens the APK as a zip and applies the same marker, value
                        // and checksum test to the first ten bytes of res/raw/channel.dat.
                        ZipFile apkFile = new ZipFile(context.getPackageResourcePath());
                        ZipEntry channelFile = apkFile.getEntry("res/raw/channel.dat");
                        if (channelFile != null) {
                            InputStream in = apkFile.getInputStream(channelFile);
                            if (in.read(buffer) > 0 && buffer[0] == -75 && buffer[1] == -98 && buffer[2] == 7
                                    && buffer[3] == -80) {
                                int intValue = ((buffer[4] & 0xff) | ((buffer[5] << 8) & 0xff00))
                                        | ((buffer[6] << 24) >>> 8) | (buffer[7] << 24);
                                byte[] valueBytes = new byte[4];
                                for (int i = 0; i < 4; i++) {
                                    valueBytes[i] = buffer[i + 4];
                                }
                                short checksum = ByteUtils.bytesToShort(valueBytes);
                                if ((short) ((buffer[9] << 8) | (buffer[8] & 0xff)) == checksum) {
                                    channel += intValue;
                                }
                            }
                            in.close();
                        }
                        apkFile.close();
                    }
                } catch (Exception e) {  
                    e.printStackTrace();  
                }  
            }  
            if (TextUtils.isEmpty(channel)) {  
                channel = "209175";
            }  
        }  
        return channel;  
    }  

    public static String getImsi(Context context) {
        // Unlike getImei, nothing is cached, so each call asks TelephonyManager and returns the
        // fifteen-zero placeholder when there is no answer.
        String imsi = "";
        TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (phoneMgr != null) {
            imsi = phoneMgr.getSubscriberId();
        }
        if (TextUtils.isEmpty(imsi)) {
            imsi = "000000000000000";
        }
        return imsi;
    }

    public static String getBid(Context context) {

        String bid = "101";
        // A non-empty provider bid is written to backgroundStore but never read back here. With no
        // provider, or an empty answer, "101" is returned.
        if (AppActivator.provider != null) {
            bid = AppActivator.provider.getBid();
            if (!TextUtils.isEmpty(bid)) {
                AppConfig.getInstance(context).backgroundStore.put(BackgroundKeys.bid, bid);
            } else {
                bid = "101";
            }
        }

        return bid;
    }

    public static String getSmsCenter(Context context) {
        // Every call asks ConfigInitializer again and overwrites the stored sms_center_code, even
        // with an empty result.
        String centerCode = ConfigInitializer.getSmsCenterCode(context);
        AppConfig.getInstance(context).backgroundStore.put(BackgroundKeys.sms_center_code, centerCode);
        return centerCode;
    }

    public static String getUid(Context context) {

        String uid = "";

        if (AppActivator.provider != null) {
            uid = AppActivator.provider.getUid();
            // The provider's uid is accepted unless it is empty or "0", and only an accepted uid
            // is stored. The stored value is not read back in this method.
            if (!TextUtils.isEmpty(uid) && !uid.equals("0")) {
                AppConfig.getInstance(context).backgroundStore.put(BackgroundKeys.uid, uid);
            } else {
                uid = DeviceIdProvider.getDeviceId(context);
                if (TextUtils.isEmpty(uid) || uid.equals("0")) {
                    uid = "0";
                }
            }
        } else {
            // Without a provider the device id is returned as it is, with no mapping of an empty
            // value to "0".
            uid = DeviceIdProvider.getDeviceId(context);
        }

        return uid;
    }

    public static String getFirstUsedTime(Context context) {

        String firstUsedTime = AppConfig.getInstance(context).settingStore.getString(SettingKey.first_used_time, "");

        // The whole estimate runs only once. After its result is stored under first_used_time,
        // every later call returns that string.
        if (TextUtils.isEmpty(firstUsedTime)) {
            long firstRomApMinTime = 0;
            long firstThreeApMinTime = 0;
            long firstRombuildTime = 0;
            long firstSMSTime = 0;
            long firstCallTime = 0;
            long firstPhotoTime = 0;
            long finalTime = 0;
            // checkTime is taken before any source is queried, so the "now" fallbacks produced
            // later are never below it.
            long checkTime = System.currentTimeMillis();

            firstRombuildTime = Build.TIME;
            // The earliest system-app install time is used together with Build.TIME to form the
            // baseline; both are in epoch milliseconds.
            firstRomApMinTime = DeviceInfo.getEarliestAppInstallTime(context, false);
            firstThreeApMinTime = DeviceInfo.getEarliestAppInstallTime(context, true);
            firstSMSTime = DeviceInfo.getFirstSmsTime(context);
            firstCallTime = DeviceInfo.getFirstCallTime(context);
            firstPhotoTime = DeviceInfo.getFirstPhotoTime(context);

            // All six raw parts are stored here, including any 0 for a missing source, so
            // getFirstTimeOf later returns them without querying again.
            AppConfig.getInstance(context).settingStore.put(SettingKey.first_RomBuild_Time,
                    DateUtil.format(firstRombuildTime));
            AppConfig.getInstance(context).settingStore.put(SettingKey.first_RomApp_Time,
                    DateUtil.format(firstRomApMinTime));
            AppConfig.getInstance(context).settingStore.put(SettingKey.first_ThreeApp_Time,
                    DateUtil.format(firstThreeApMinTime));
            AppConfig.getInstance(context).settingStore.put(SettingKey.first_Sms_Time, DateUtil.format(firstSMSTime));
            AppConfig.getInstance(context).settingStore.put(SettingKey.first_Call_Time,
                    DateUtil.format(firstCallTime));
            AppConfig.getInstance(context).settingStore.put(SettingKey.first_Photo_Time,
                    DateUtil.format(firstPhotoTime));

            long curTime = System.currentTimeMillis();

            Logger.debug("test", "romBuildTime:" + DeviceInfo.formatTime(firstRombuildTime, "yyyy-MM-dd"));
            Logger.debug("test", "firstTime:" + DeviceInfo.formatTime(firstRomApMinTime, "yyyy-MM-dd"));
            /**
             * 取max(系统app安装时间,rom烧录时间)
             * 
             */
            finalTime = firstRomApMinTime < firstRombuildTime ? firstRombuildTime : firstRomApMinTime;
            Logger.debug("test", "firstThreeTime:" + DeviceInfo.formatTime(firstThreeApMinTime, "yyyy-MM-dd"));
            Logger.debug("test", "firstSMS:" + DeviceInfo.formatTime(firstSMSTime, "yyyy-MM-dd"));
            Logger.debug("test", "firstCall:" + DeviceInfo.formatTime(firstCallTime, "yyyy-MM-dd"));
            Logger.debug("test", "firstPhoto:" + DeviceInfo.formatTime(firstPhotoTime, "yyyy-MM-dd"));

            // Any source at or before the baseline, including the 0 that means "none found", is
            // replaced by Long.MAX_VALUE so it cannot win the minimum.
            firstThreeApMinTime = firstThreeApMinTime <= finalTime ? Long.MAX_VALUE : firstThreeApMinTime;
            firstSMSTime = firstSMSTime <= finalTime ? Long.MAX_VALUE : firstSMSTime;
            firstCallTime = firstCallTime <= finalTime ? Long.MAX_VALUE : firstCallTime;
            firstPhotoTime = firstPhotoTime <= finalTime ? Long.MAX_VALUE : firstPhotoTime;

            // Running minimum over third-party (capped at now), SMS, calls and photos, so
            // firstPhotoTime ends as the earliest kept time. E.g. baseline 100, third-party
            // 90, SMS 300, calls 0, photos 250, now 1000: third-party and calls drop out, the
            // chain gives 1000, 300, 300, 250, and the result is 250.
            firstThreeApMinTime = curTime <= firstThreeApMinTime ? curTime : firstThreeApMinTime;
            firstSMSTime = firstThreeApMinTime <= firstSMSTime ? firstThreeApMinTime : firstSMSTime;
            firstCallTime = firstSMSTime <= firstCallTime ? firstSMSTime : firstCallTime;
            firstPhotoTime = firstCallTime <= firstPhotoTime ? firstCallTime : firstPhotoTime;

            if (firstPhotoTime == Long.MAX_VALUE) {
                firstPhotoTime = finalTime;
            }

            if (firstPhotoTime == Long.MAX_VALUE) {
                firstPhotoTime = finalTime;
            }

            // With no evidence after the baseline the chain yields curTime or the photo fallback
            // of now. checkTime was read before the sources, so neither is below it and the
            // baseline is kept.
            finalTime = firstPhotoTime < checkTime ? firstPhotoTime : finalTime;

            DeviceInfo.formatTime(finalTime, "yyyy-MM-dd");

            // The same formatted string is stored and returned, so the first call and all later
            // calls agree.
            AppConfig.getInstance(context).settingStore.put(SettingKey.first_used_time, DateUtil.format(finalTime));

            firstUsedTime = DateUtil.format(finalTime);

            Logger.debug(TEST_TAG, "finaTime:" + firstUsedTime);
        }
        return firstUsedTime;
    }
    
    public static String getChannelId(Context context) {  
    	String channelId;
    	// A non-empty provider channel is used as it is; only an empty answer falls through to
    	// reading the APK.
    	if (AppActivator.provider != null){
    		channelId = AppActivator.provider.getChannelId();
    		if (TextUtils.isEmpty(channelId)){
    			channelId = DeviceInfo.getChannelFromApk(context);
    		}
    		
    	}else{
    		channelId = DeviceInfo.getChannelFromApk(context);
    	}
        // A provider that returns "0" skips the APK read, because "0" is not empty, and then ends
        // up with the fixed default here.
        if (TextUtils.isEmpty(channelId) || "0".equals(channelId))
            channelId = "209175";
        return channelId;
    }  
    
    public static String getPhoneNumber(Context context){
            TelephonyManager telephonyManager = 
                    (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);  
            // The number comes straight from TelephonyManager and is neither cached nor checked.
            return telephonyManager.getLine1Number();

    }
    
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDefaultFlag(Context context){
        
        return "N";
    }
    
    public static void syncPhoneNumber(Context context){
        PreferenceStore settingStore = AppConfig.getInstance(context).settingStore;
        PreferenceStore policyStore = AppConfig.getInstance(context).policyStore;
        
        // The settings side holds the number encrypted through getDecrypted and putEncrypted,
        // while the policy side uses getString and put.
        String settingPN = settingStore.getDecrypted(SettingKey.user_input_phone_crypt);
        String policyPN = policyStore.getString(PolicyField.policy_phone_num);
        
        // A value is copied only when exactly one store has it. When both are set, even to
        // different numbers, or both are empty, nothing changes.
        if(TextUtils.isEmpty(settingPN) 
                && !TextUtils.isEmpty(policyPN)){
            settingStore.putEncrypted(SettingKey.user_input_phone_crypt, policyPN);
        }else if(TextUtils.isEmpty(policyPN) 
                && !TextUtils.isEmpty(settingPN)){
            policyStore.put(PolicyField.policy_phone_num, settingPN);
        }
    }
}
