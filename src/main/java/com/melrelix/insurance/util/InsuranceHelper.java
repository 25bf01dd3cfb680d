package com.melrelix.insurance.util;

import android.app.Activity;
import android.content.Context;

import com.melrelix.easyfinder.AppInfoProvider;

/**
 * The app's way into the insurance module: hands the app's InfoProvider over and activates the
 * module once per process, then opens the screen the stored policy state calls for.
 */
public class InsuranceHelper {

    private static boolean activated = false;

    public static void open(Activity activity) {
        Context context = activity.getApplicationContext();
        if (!activated) {
            activated = true;
            AppActivator.activate(context, new AppInfoProvider(context));
        }
        AppActivator.refresh(activity);
    }
}
