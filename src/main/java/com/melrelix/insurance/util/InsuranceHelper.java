/*
 * Opens the insurance module from an activity. The first call sets up AppActivator with an
 * AppInfoProvider, and later calls reuse it. Then either StartActivity opens, or
 * AppActivator.refresh chooses the screen.
 */
package com.melrelix.insurance.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melrelix.easyfinder.AppInfoProvider;
import com.melrelix.insurance.activity.StartActivity;

/**
 * The app's way into the insurance module: hands the app's InfoProvider over and activates the
 * module once per process. A user without a policy who has not hidden it sees the start page;
 * otherwise the screen the stored policy state calls for opens.
 */
public class InsuranceHelper {

    public static void open(Activity activity) {
        Context context = activity.getApplicationContext();
        // The provider being null is the "not yet activated" test, so only the first open
        // activates.
        if (AppActivator.provider == null) {
            AppActivator.activate(context, new AppInfoProvider(context));
        }
        AppConfig config = AppConfig.getInstance(context);
        // getString returns "" for absent keys, so a missing policy counts as empty. A stored
        // renewal id alone is enough to go to refresh instead.
        if (TextUtils.isEmpty(config.policyStore.getString(PolicyField.policy_id))
                && TextUtils.isEmpty(config.policyStore.getString(PolicyField.policy_renew_id))
                && !config.settingStore.getBoolean(SettingKey.policy_is_hide_service_entrance, false)) {
            // Started from the calling activity, so the new screen joins that activity's task.
            activity.startActivity(new Intent(activity, StartActivity.class));
        } else {
            AppActivator.refresh(activity);
        }
    }
}
