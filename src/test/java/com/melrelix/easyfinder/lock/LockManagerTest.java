/*
 * Checks the lock set by SMS. "#lock" from the stored security number puts up one overlay, which
 * stays while another app is on top. It ends either on "#unlock" or once the emergency dialer is
 * the top activity. top fakes the foreground task through the shadow ActivityManager, and
 * AlarmCommandTest helpers deliver messages and list overlays. The sleeps give the service time to
 * run its check on the top activity, and idling then runs what that check posted.
 */
package com.melrelix.easyfinder.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.service.AlarmCommandTest;
import com.melrelix.easyfinder.service.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LockManagerTest {

    /**
     * Replaces the running task list with a single task whose top activity is the given component.
     */
    static void top(Application app, String pkg, String cls) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(pkg, cls);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    @Test
    public void smsLockStaysUntilSmsUnlockOrTheEmergencyDialer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore store = ServiceLocator.getInstance(app).settings;
        // Commands are sent from this stored number, so the service treats the sender as the
        // security number.
        store.putString(LogKeys.securitynum, "13800138000");
        top(app, "com.other.app", "com.other.app.MainActivity");
        MainService service = Robolectric.buildService(MainService.class).create().get();
        AlarmCommandTest.receiveSms(service, "13800138000", "#lock");
        // The overlay appears only after the service's asynchronous work, so the test sleeps and
        // then idles before counting overlays.
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AlarmCommandTest.overlays(app).size());

        // refused: another app on top does not end the lock
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AlarmCommandTest.overlays(app).size());
        // "#unlock" takes effect at once, without a wait. is_locked is read with default true, so
        // a missing key also fails.
        AlarmCommandTest.receiveSms(service, "13800138000", "#unlock");
        assertTrue(AlarmCommandTest.overlays(app).isEmpty());
        assertFalse(store.getBoolean(LogKeys.is_locked, true));

        AlarmCommandTest.receiveSms(service, "13800138000", "#lock");
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AlarmCommandTest.overlays(app).size());
        // With the emergency dialer on top, the next check must remove the overlay and clear
        // is_locked.
        top(app, "com.android.phone", "com.android.phone.EmergencyDialer");
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AlarmCommandTest.overlays(app).isEmpty());
        assertFalse(store.getBoolean(LogKeys.is_locked, true));
    }
}
