package com.melrelix.easyfinder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.android.internal.widget.ILockSettings;
import com.android.internal.widget.LockPatternUtils;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.setting.ReportNumberDialog;
import com.melrelix.easyfinder.smart.AdminReceiver;
import com.melrelix.easyfinder.smart.EnableSmartFinderActivity;
import com.melrelix.easyfinder.smart.SmartMapActivity;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    static String startedClass(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The lock-settings service, which Robolectric lacks, reporting a pattern lock. */
    static void patternLock() {
        ILockSettings service = (ILockSettings) Proxy.newProxyInstance(ILockSettings.class.getClassLoader(),
                new Class<?>[] {ILockSettings.class}, (proxy, method, args) ->
                        "getCredentialType".equals(method.getName()) ? LockPatternUtils.CREDENTIAL_TYPE_PATTERN
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == long.class ? 0L
                        : method.getReturnType() == boolean.class ? (Object) false : null);
        ShadowServiceManager.addBinderService("lock_settings", ILockSettings.class, service);
    }

    @Test
    public void settingsRowsStoreSwitchesAndLeavingSendsCommand22() {
        patternLock();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        assertEquals(activity.getString(R.string.password_quality_pattern),
                ((TextView) activity.findViewById(R.id.setting_screen_password_info)).getText().toString());
        assertEquals(activity.getString(R.string.not_set),
                ((TextView) activity.findViewById(R.id.setting_security_105_info)).getText().toString());

        // refused: the SIM-change alert needs a security number first
        activity.findViewById(R.id.smartfinder_view_layout).performClick();
        Intent numberDialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportNumberDialog.class.getName(), numberDialog.getComponent().getClassName());
        assertEquals(1, numberDialog.getIntExtra("type", 0));
        assertFalse(SmartFinderSettings.getSimChangeSwitch(activity));

        ServiceLocator.getInstance(activity).settings.putString(LogKeys.securitynum, "13800138000");
        ServiceLocator.getInstance(activity).settings.putString(LogKeys.antilost_message_name, "Alice");
        controller.pause().resume();
        activity.findViewById(R.id.smartfinder_view_layout).performClick();
        assertTrue(SmartFinderSettings.getSimChangeSwitch(activity));

        activity.findViewById(R.id.secondary_view_layout).performClick();
        assertTrue(SmartFinderSettings.isShowLogo(activity));
        activity.findViewById(R.id.enable_view_layout).performClick();
        assertEquals(EnableSmartFinderActivity.class.getName(), startedClass(activity));
        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(activity, AdminReceiver.class);
        shadowOf(dpm).setActiveAdmin(admin);
        controller.pause().resume();
        activity.findViewById(R.id.enable_view_layout).performClick();
        assertTrue(SmartFinderSettings.getSmartFinderSwitch(activity));
        assertEquals(SmartMapActivity.class.getName(), startedClass(activity));
        activity.findViewById(R.id.enable_view_layout).performClick();
        assertFalse(SmartFinderSettings.getSmartFinderSwitch(activity));
        assertFalse(dpm.isAdminActive(admin));
        activity.findViewById(R.id.signin_layout).performClick();
        assertEquals(SignInChoiceActivity.class.getName(), startedClass(activity));

        controller.pause().stop().destroy();
        assertEquals(22, shadowOf(activity).getNextStartedService().getIntExtra("command", -1));
    }
}
