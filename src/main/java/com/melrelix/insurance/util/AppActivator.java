/*
 * Runs the app's start-up activation. activate stores the given info provider, initializes
 * analytics, and records version upgrades and channel changes. It then starts an activation flow
 * through TaskDispatcher: with a provider, only when DeviceInfo reports no entry within a day, and
 * with no provider, on every call. Afterwards it collects install stats, loads config, enables the
 * payment manager only on ARM CPUs and syncs the phone number. getInfoProvider hands the stored
 * provider to the rest of the app and falls back to a DeviceInfoProvider, while instances only
 * wrap a context to answer getProductId.
 */
package com.melrelix.insurance.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.config.ConfigInitializer;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.payment.PaymentManager;
import com.melrelix.insurance.provider.InfoProvider;
import com.melrelix.insurance.stats.InstallStatsCollector;
import com.melrelix.insurance.upgrade.record.UpgradeRecorder;

import java.util.Calendar;

public class AppActivator {
    /**
     * Set by activate, possibly to null; getInfoProvider falls back to a DeviceInfoProvider while
     * it is null.
     */
    public static InfoProvider provider;
    private static Boolean canActivate = true;
    private static boolean isInitializing = false;

    public static void refresh(Context context) {
        // The flag skips a nested call made while startPolicyActivity is still running; it is
        // reset right after, so later calls run again.
        if (isInitializing) {
            return;
        }
        isInitializing = true;
        DeviceInfo.startPolicyActivity(context);
        isInitializing = false;
    }

    public static void activate(Context context, InfoProvider infoProvider) {
        AppActivator.provider = infoProvider;
        // Reset on every activate, so only the provider null-check decides the branch below.
        canActivate = true;// 是否可以激活。
        // Called only for its side effect of initializing the analytics SDK on first use.
        AnalyticsAgent.getInstance(context);
		
		// Runs before any flow starts, so a higher installed version and the current channel id
		// are stored first.
		checkVersionUpgrade(context);
        if (provider != null && canActivate) {
			//判断一天之内是否已经进行过register&enter
			boolean enteredInOneDay = DeviceInfo.isEnterInOneDay(context);
			if(!enteredInOneDay) {
				//判断uid是否存在
	            String uid = provider.getUid();
	            // A missing uid and the value "0" both count as unregistered, so the plain active
	            // flow starts instead of the enter check.
	            if (TextUtils.isEmpty(uid) || "0".equals(uid)) {
	                TaskDispatcher.startActiveFlow(null, context.getApplicationContext(), 2, 0, true);
	            } else {
	                // The flag is stored before the flow starts; EnterCheckCallback later clears
	                // is_need_enter_check when the flow reports code 0.
	                AppConfig.get(context).backgroundStore.putBoolean(BackgroundKeys.isbackground_register, true);
	                //传递回调处理根据返回值处理是否关闭检测机制
	                TaskDispatcher.startFlowWithListener(context.getApplicationContext(), 2,
	                		0, new EnterCheckCallback(context), false);
	            }
	            //记录进入时间
	            AppConfig.get(context).settingStore.putLong(SettingKey.last_enter_time, Calendar.getInstance().getTimeInMillis());
	            Logger.debug("test", "\u53ef\u4ee5\u6fc0\u6d3b\uff0c\u8bb0\u5f55\u65f6\u95f4\uff1a" + Calendar.getInstance().getTime().toLocaleString());
			} else {
	            Logger.debug("test", "\u6682\u505c\u91cd\u8bd5\uff0c\u660e\u65e5\u518d\u8bd5");
			}
        } else {
            // With no provider the daily check is skipped, and the active flow starts on every
            // activate.
            TaskDispatcher.startActiveFlow(null, context.getApplicationContext(),
                    2, 0, true);
        }

        InstallStatsCollector.getInstance(context).collect();
        
        ConfigInitializer.init(context);
        
        String cpuInfo = Build.CPU_ABI;
        Logger.debug("test", "getCpuInfo:" + cpuInfo);
        PreferenceStore setting = AppConfig.get(context).paymentStore;
        // Only ABI strings containing "arm", such as "armeabi-v7a", enable and initialize the
        // payment manager; "x86" or an empty ABI stores false and skips initialization.
        if (!TextUtils.isEmpty(cpuInfo) && cpuInfo.contains("arm")) {//MMsdk支持arm
        	setting.putBoolean(PaymentSettingKey.isSupportMMInAppPayment, true);
        	//初始化MM计费服务
        	PaymentManager.getInstance(context.getApplicationContext()).initialize(context);
        } else {
        	setting.putBoolean(PaymentSettingKey.isSupportMMInAppPayment, false);
        }
        
		DeviceInfo.syncPhoneNumber(context);
    }
    
	/**
	 * Records the upgrade first, then stores the new name and code so the next checkVersionUpgrade
	 * compares against them.
	 */
	private static void saveVersionInfo(Context context, String versionName, int versionCode) {
		new UpgradeRecorder().record(context);
		PreferenceStore settingStore = AppConfig.get(context).settingStore;
		settingStore.putString(SettingKey.old_version_name, versionName);
		settingStore.putInt(SettingKey.old_version_code, versionCode);
	}

    /**
     * Returns a new wrapper on each call; only the static members hold shared state.
     */
    public static AppActivator getInstance(Context context) {
        return new AppActivator(context);
    }

    private final Context context;

    private AppActivator(Context context) {
        this.context = context;
    }

    /** The host's product: its bid. */
    public String getProductId() {
        return DeviceInfo.getBid(context);
    }

    /**
     * Never returns null: while no provider is set, each call builds a fresh DeviceInfoProvider.
     */
    public static InfoProvider getInfoProvider(Context context) {
        if (provider != null) {
            return provider;
        } else {
            return new DeviceInfoProvider(context);
        }
    }
    
    /**
     * 同步渠道号
     */
	private static void syncChannelId(Context context) {
		PreferenceStore store = AppConfig.get(context).settingStore;
		// An unset key reads as "0"; the store is written only when the APK's channel differs from
		// the stored value.
		String oldChannelId = store.getString(SettingKey.channel_id, "0");
		String newChannelId = DeviceInfo.getChannelFromApk(context);
		if (!oldChannelId.equals(newChannelId)) {
			store.putString(SettingKey.channel_id, newChannelId);
		}
	}
		
	private static void checkVersionUpgrade(Context context) {
		// With the default of 1, a first install with versionCode 1 is not treated as an upgrade,
		// while versionCode 2 or higher is.
		int oldVersionCode = AppConfig.get(context).settingStore.getInt(
				SettingKey.old_version_code, 1);
		int currentVersionCode = 0;
		String currentVersionName = null;
        try {    
            PackageManager pm = context.getPackageManager();    
            PackageInfo packInfo;    
                packInfo = pm.getPackageInfo(context.getPackageName(),0);    
            currentVersionCode = packInfo.versionCode;    
            currentVersionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {    
            e.printStackTrace();    
        }  
		
		syncChannelId(context);
		// Example: stored 3 and installed 5 saves name and code 5; installing 3 again changes
		// nothing.
		if (currentVersionCode > oldVersionCode) {
			saveVersionInfo(context, currentVersionName, currentVersionCode);
            Logger.debug("test", "\u8986\u76d6\u5b89\u88c5");
		}
	}
}
