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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Pops the next started activity for the given activity and returns its class name;
     * FindPhoneActivityTest uses it too. It throws when nothing was started.
     */
    static String startedClass(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsRowsStoreSwitchesAndLeavingSendsCommand22() {
        // The low complexity is set before the screen is built, so the password row shows the
        // pattern wording.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(DevicePolicyManager.class))
                .setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_LOW);
        // The screen is launched with the same intent that home menu row 0 sends.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, Screens.menuRow(0)).setup();
        SettingActivity activity = controller.get();
        assertEquals(activity.getString(R.string.password_quality_pattern),
                ((TextView) activity.findViewById(R.id.setting_screen_password_info)).getText().toString());
        // No security number is stored yet, so the row shows the not-set text.
        assertEquals(activity.getString(R.string.not_set),
                ((TextView) activity.findViewById(R.id.setting_security_105_info)).getText().toString());

        // refused: the SIM-change alert needs a security number first
        activity.findViewById(R.id.smartfinder_view_layout).performClick();
        Intent numberDialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportNumberDialog.class.getName(), numberDialog.getComponent().getClassName());
        // The dialog gets type 1; the default is 0, so a missing extra fails.
        assertEquals(1, numberDialog.getIntExtra("type", 0));
        assertFalse(SmartFinderSettings.getSimChangeSwitch(activity));

        ServiceLocator.getInstance(activity).settings.putString(LogKeys.securitynum, "13800138000");
        ServiceLocator.getInstance(activity).settings.putString(LogKeys.antilost_message_name, "Alice");
        // Pause and resume let the screen reload the number and name it now needs for the
        // SIM-change switch.
        controller.pause().resume();
        activity.findViewById(R.id.smartfinder_view_layout).performClick();
        assertTrue(SmartFinderSettings.getSimChangeSwitch(activity));

        activity.findViewById(R.id.secondary_view_layout).performClick();
        // The secondary row turns on the logo flag.
        assertTrue(SmartFinderSettings.isShowLogo(activity));
        activity.findViewById(R.id.enable_view_layout).performClick();
        // The app is not a device admin yet, so the enable row leads to the activation screen
        // instead of turning the switch on.
        assertEquals(EnableSmartFinderActivity.class.getName(), startedClass(activity));
        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(activity, AdminReceiver.class);
        // Once AdminReceiver is an active admin, the same row turns SmartFinder on and opens the
        // map.
        shadowOf(dpm).setActiveAdmin(admin);
        controller.pause().resume();
        activity.findViewById(R.id.enable_view_layout).performClick();
        assertTrue(SmartFinderSettings.getSmartFinderSwitch(activity));
        assertEquals(SmartMapActivity.class.getName(), startedClass(activity));
        // A second click turns SmartFinder off and also removes the admin.
        activity.findViewById(R.id.enable_view_layout).performClick();
        assertFalse(SmartFinderSettings.getSmartFinderSwitch(activity));
        assertFalse(dpm.isAdminActive(admin));
        activity.findViewById(R.id.signin_layout).performClick();
        assertEquals(SignInChoiceActivity.class.getName(), startedClass(activity));

        shadowOf(activity).clearStartedServices(); // the home screen's own start of the service
        // The full teardown order ends in destroy. The service start checked next comes from
        // leaving the screen.
        controller.pause().stop().destroy();
        // The default is -1, so a missing command extra fails.
        assertEquals(22, shadowOf(activity).getNextStartedService().getIntExtra("command", -1));
    }
}
