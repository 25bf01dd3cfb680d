/*
 * Drives the two-step Smart Finder setup wizard under Robolectric. At first only the admin step
 * shows, and enabling device admin sends the system add-admin request for AdminReceiver. When that
 * result returns, the wizard moves to the lock-password step. That step raises the admin's
 * required password quality and asks for a new password. Once the keyguard reports secure, the
 * wizard resets the quality, stores the switch defaults, opens SmartMapActivity and finishes. The
 * shadowed DevicePolicyManager and KeyguardManager hold the device state, so each must be set
 * before the matching result is delivered.
 */
package com.melrelix.easyfinder.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EnableSmartFinderActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void twoStepsTurnSmartFinderOnWithTheOptionDefaults() {
        // Stores an account email before the activity is created, so the wizard runs for an
        // account that has one.
        ServiceLocator.getInstance(context).accountInfo.putString(AccountKey.EMAIL, "owner@mail.test");
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(context, AdminReceiver.class);
        // setup() drives create, start and resume, so the first step is already laid out when the
        // views are checked.
        ActivityController<EnableSmartFinderActivity> wizard =
                Robolectric.buildActivity(EnableSmartFinderActivity.class).setup();
        EnableSmartFinderActivity activity = wizard.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.admin_step).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.location_step).getVisibility());

        // step 1: device admin
        activity.findViewById(R.id.enable_device_admin_button).performClick();
        Intent addAdmin = shadowOf(activity).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, addAdmin.getAction());
        assertEquals(admin, addAdmin.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // The admin is marked active before the result arrives. The result is delivered between
        // pause and resume, in the same order as a real return from another screen, and the step
        // switch asserted below depends on both.
        shadowOf(dpm).setActiveAdmin(admin);
        wizard.pause();
        shadowOf(activity).receiveResult(addAdmin, Activity.RESULT_OK, null);
        wizard.resume();
        assertEquals(View.GONE, activity.findViewById(R.id.admin_step).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.location_step).getVisibility());
        // Granting device admin alone leaves the stored master switch off.
        assertFalse(SmartFinderSettings.getSmartFinderSwitch(context));

        // step 2: a lock password of the required quality
        activity.findViewById(R.id.enable_auto_location_button).performClick();
        Intent setPassword = shadowOf(activity).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, setPassword.getAction());
        // Clicking the second step has already raised the admin's required quality to
        // PASSWORD_QUALITY_SOMETHING while the password screen is pending.
        assertEquals(DevicePolicyManager.PASSWORD_QUALITY_SOMETHING, dpm.getPasswordQuality(admin));
        // The keyguard is reported secure before the result is delivered, as it would be after the
        // user set a lock.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        shadowOf(activity).receiveResult(setPassword, Activity.RESULT_OK, null);

        // After success the required quality goes back to unspecified, so the admin no longer
        // demands a password.
        assertEquals(DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED, dpm.getPasswordQuality(admin));
        assertTrue(SmartFinderSettings.getSmartFinderSwitch(context));
        assertTrue(SmartFinderSettings.getLocateSwitch(context));
        assertTrue(SmartFinderSettings.getSnapshootSwitch(context));
        // The wizard turns locate and snapshot on but leaves backup off.
        assertFalse(SmartFinderSettings.getBackupSwitch(context));
        assertEquals(SmartMapActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
