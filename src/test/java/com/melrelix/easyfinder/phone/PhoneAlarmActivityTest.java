/*
 * Checks that tapping the start image on PhoneAlarmActivity sends MainService an intent with
 * command 27 and AntiLostCommand 31, the pair that AlarmCommandTest shows sounding the alarm.
 */
package com.melrelix.easyfinder.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.service.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneAlarmActivityTest {

    @Test
    public void startAsksMainServiceForTheAlarm() {
        PhoneAlarmActivity activity = Robolectric.buildActivity(PhoneAlarmActivity.class).setup().get();
        activity.findViewById(R.id.img_phone_alarm_start).performClick();
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals(MainService.class.getName(), intent.getComponent().getClassName());
        // The defaults -1 and 0 differ from the expected values, so a missing extra fails the test
        // instead of passing by chance.
        assertEquals(27, intent.getIntExtra("command", -1));
        assertEquals(31, intent.getIntExtra("AntiLostCommand", 0));
    }
}
