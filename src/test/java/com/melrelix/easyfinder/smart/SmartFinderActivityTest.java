/*
 * Exercises the Smart Finder settings screen row by row under Robolectric, reading the real
 * SmartFinderSettings and account stores back after each click. Tests that need device admin call
 * activateAdmin before building the activity, so the screen sees the admin when it is created; the
 * other tests only preset the master switch. Confirmation dialogs are fetched with ShadowDialog
 * and answered through their left or right buttons. Started activities are read from the activity
 * shadow's queue in launch order. Together the tests fix which actions change a switch at once,
 * which wait for confirmation, and which redirect to setup, sign-in or account editing.
 */
package com.melrelix.easyfinder.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmartFinderActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Registers AdminReceiver as an active admin in the shadowed DevicePolicyManager. It must run
     * before the activity is set up.
     */
    private void activateAdmin() {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(new ComponentName(context, AdminReceiver.class));
    }

    /**
     * Pops the oldest unread started intent and returns its target class name. If nothing was
     * started, getNextStartedActivity gives null and this throws NullPointerException.
     */
    private static String nextStarted(SmartFinderActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void masterSwitchWithoutDeviceAdminOpensTheSetup() {
        SmartFinderActivity activity = Robolectric.setupActivity(SmartFinderActivity.class);
        // Without an active admin, the click redirects to the setup wizard and leaves both the
        // stored switch and the checkbox off.
        activity.findViewById(R.id.cb_master).performClick();
        assertEquals(EnableSmartFinderActivity.class.getName(), nextStarted(activity));
        assertFalse(SmartFinderSettings.getSmartFinderSwitch(context));
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_master)).isChecked());
    }

    @Test
    public void masterSwitchWithDeviceAdminTurnsOnAndOpensTheMap() {
        activateAdmin();
        SmartFinderActivity activity = Robolectric.setupActivity(SmartFinderActivity.class);
        // Clicking the surrounding row, not the checkbox itself, also toggles the master switch.
        activity.findViewById(R.id.layout_master).performClick();
        assertTrue(SmartFinderSettings.getSmartFinderSwitch(context));
        assertEquals(SmartMapActivity.class.getName(), nextStarted(activity));
        // With the master switch on, dependent rows such as the wipe checkbox become enabled.
        assertTrue(activity.findViewById(R.id.cb_wipe).isEnabled());
    }

    @Test
    public void turningOffTakesEffectOnlyAfterConfirmation() {
        activateAdmin();
        SmartFinderSettings.setSmartFinderSwitch(context, true);
        SmartFinderActivity activity = Robolectric.setupActivity(SmartFinderActivity.class);
        // Switching off goes through a dialog, and the stored value stays true until its right
        // button confirms.
        activity.findViewById(R.id.cb_master).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.disable_smartfinder),
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertTrue(SmartFinderSettings.getSmartFinderSwitch(context));

        dialog.findViewById(R.id.right_btn).performClick();
        assertFalse(SmartFinderSettings.getSmartFinderSwitch(context));
        // Once the master switch is off, dependent rows such as scheduled locate are disabled.
        assertFalse(activity.findViewById(R.id.cb_schedulelocate).isEnabled());
    }

    @Test
    public void triggerRowSetsTheFailedUnlockCount() {
        // No admin is activated here; the trigger row works with only the stored master switch.
        SmartFinderSettings.setSmartFinderSwitch(context, true);
        ActivityController<SmartFinderActivity> screen = Robolectric.buildActivity(SmartFinderActivity.class).setup();
        screen.get().findViewById(R.id.layout_trigger).performClick();
        assertEquals(TriggerConditionDialog.class.getName(), nextStarted(screen.get()));

        // Robolectric does not launch the activity an intent names, so the dialog activity is
        // built separately.
        TriggerConditionDialog dialog = Robolectric.setupActivity(TriggerConditionDialog.class);
        dialog.findViewById(R.id.up_button).performClick();
        dialog.findViewById(R.id.up_button).performClick();
        dialog.findViewById(R.id.ok_button).performClick();
        assertTrue(dialog.isFinishing());
        // Two up clicks followed by OK store DEFAULT_TRIGGER_TIMES + 2.
        assertEquals(SmartFinderSettings.DEFAULT_TRIGGER_TIMES + 2, SmartFinderSettings.getTriggerTimes(context));

        // The count is checked after a pause and resume, so tv_cmdneed must show the new value
        // formatted into R.string.tv_cmdneed.
        screen.pause().resume();
        assertEquals(screen.get().getString(R.string.tv_cmdneed, SmartFinderSettings.DEFAULT_TRIGGER_TIMES + 2),
                ((TextView) screen.get().findViewById(R.id.tv_cmdneed)).getText().toString());
    }

    @Test
    public void locateNeedsAnAccountEmail() {
        SmartFinderSettings.setSmartFinderSwitch(context, true);
        SmartFinderActivity activity = Robolectric.setupActivity(SmartFinderActivity.class);
        // With no account email stored, the locate checkbox opens a dialog with an email field
        // instead of switching.
        activity.findViewById(R.id.cb_schedulelocate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = (EditText) dialog.findViewById(R.id.et_update_email);
        assertEquals(View.VISIBLE, email.getVisibility());

        email.setText("not an address");
        dialog.findViewById(R.id.right_btn).performClick();
        // An invalid address is rejected: the field is cleared and its hint becomes the
        // login_input_email prompt.
        assertEquals("", email.getText().toString());
        assertEquals(activity.getString(R.string.login_input_email), email.getHint().toString());

        email.setText("owner@mail.test");
        // A valid address opens AccountSettingsActivity in update mode, and the locate switch
        // stays off meanwhile.
        dialog.findViewById(R.id.right_btn).performClick();
        Intent account = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountSettingsActivity.class.getName(), account.getComponent().getClassName());
        assertTrue(account.getBooleanExtra(AccountSettingsActivity.PARAM_IS_UPDATE, false));
        assertFalse(SmartFinderSettings.getLocateSwitch(context));
        // The checkbox is only unchecked once the main looper has run its pending tasks, so the
        // looper is idled before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_schedulelocate)).isChecked());
    }

    @Test
    public void backupNeedsAnAccountUsername() {
        SmartFinderSettings.setSmartFinderSwitch(context, true);
        SmartFinderActivity activity = Robolectric.setupActivity(SmartFinderActivity.class);
        activity.findViewById(R.id.layout_backup).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.update_public_version),
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // With no username, the backup row shows a dialog instead of switching, and its left
        // button closes it with backup still off.
        dialog.findViewById(R.id.left_btn).performClick();
        assertFalse(SmartFinderSettings.getBackupSwitch(context));

        // Once a username is stored, the same click turns backup on directly, with no dialog.
        ServiceLocator.getInstance(context).accountInfo.putString(AccountKey.USERNAME, "owner");
        activity.findViewById(R.id.layout_backup).performClick();
        assertTrue(SmartFinderSettings.getBackupSwitch(context));
    }

    @Test
    public void trackingIsOfferedToNonMembersOnlyThroughSignIn() {
        SmartFinderSettings.setSmartFinderSwitch(context, true);
        ServiceLocator.getInstance(context).accountSettings.putString(AccountSettingKey.ismember, "no");
        ServiceLocator.getInstance(context).accountInfo.putString(AccountKey.EMAIL, "owner@mail.test");
        SmartFinderActivity activity = Robolectric.setupActivity(SmartFinderActivity.class);
        activity.findViewById(R.id.cb_tracking).performClick();
        // For a non-member, tracking does not switch on and the checkbox is already unchecked
        // after the click.
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_tracking)).isChecked());

        // Confirming the dialog opens LoginActivity with the stored email passed as PARAM_EMAIL,
        // and tracking stays off.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("owner@mail.test", login.getStringExtra(LoginActivity.PARAM_EMAIL));
        assertFalse(SmartFinderSettings.getTrackingSwitch(context));
    }
}
