/*
 * Drives the find-phone screen under Robolectric and checks where each row leads. Each feature row
 * is clicked, and the next started activity's class is read through SettingActivityTest's helper.
 * The SIM-change row is then tried twice. On the first try only a security number is stored, so
 * the click must open the message dialog and leave the switch off. A message name is then stored
 * and the screen is paused and resumed, so the second click turns on both the stored switch and
 * its checkbox. The screen and the test share one settings store through the ServiceLocator
 * singleton.
 */
package com.melrelix.easyfinder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.phone.PhoneAlarmActivity;
import com.melrelix.easyfinder.phone.PhoneLocateActivity;
import com.melrelix.easyfinder.phone.PhoneLockActivity;
import com.melrelix.easyfinder.phone.ShowMessageActivity;
import com.melrelix.easyfinder.setting.ReportSMSDialog;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FindPhoneActivityTest {

    @Test
    public void rowsOpenTheFeaturePagesAndSimBoxNeedsNumberAndMessage() {
        // setup() runs create, start and resume, so the row listeners are attached before the
        // first click.
        ActivityController<FindPhoneActivity> controller = Robolectric.buildActivity(FindPhoneActivity.class).setup();
        FindPhoneActivity activity = controller.get();
        activity.findViewById(R.id.phone_alarm_layout).performClick();
        // startedClass pops one intent from the queue of started activities, so each assertion
        // sees only the screen opened by the click just before it.
        assertEquals(PhoneAlarmActivity.class.getName(), SettingActivityTest.startedClass(activity));
        activity.findViewById(R.id.show_message_layout).performClick();
        assertEquals(ShowMessageActivity.class.getName(), SettingActivityTest.startedClass(activity));
        activity.findViewById(R.id.lock_phone_layout).performClick();
        assertEquals(PhoneLockActivity.class.getName(), SettingActivityTest.startedClass(activity));
        activity.findViewById(R.id.map).performClick();
        assertEquals(PhoneLocateActivity.class.getName(), SettingActivityTest.startedClass(activity));

        // refused: a number but no message opens the message dialog instead
        ServiceLocator.getInstance(activity).settings.putString(LogKeys.securitynum, "13800138000");
        activity.findViewById(R.id.sim_layout).performClick();
        assertEquals(ReportSMSDialog.class.getName(), SettingActivityTest.startedClass(activity));
        // The switch must stay off when the click is refused.
        assertFalse(SmartFinderSettings.getSimChangeSwitch(activity));

        ServiceLocator.getInstance(activity).settings.putString(LogKeys.antilost_message_name, "Alice");
        // The screen is paused and resumed before the second click, so that it can pick up the
        // name written while it was showing; the next assertions depend on this.
        controller.pause().resume();
        activity.findViewById(R.id.sim_layout).performClick();
        assertTrue(SmartFinderSettings.getSimChangeSwitch(activity));
        // The visible checkbox must agree with the stored switch after the click.
        assertTrue(((CheckBox) activity.findViewById(R.id.sim_checkbox)).isChecked());
    }
}
