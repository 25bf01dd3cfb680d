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

import com.melrelix.easyfinder.service.AlarmCommandTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LockManagerTest {

    static void top(Application app, String pkg, String cls) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(pkg, cls);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    @Test
    public void lockScreenStaysUntilTheEmergencyDialerComesToTop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        top(app, "com.other.app", "com.other.app.MainActivity");
        LockManager manager = new LockManager(app);
        manager.lock();
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AlarmCommandTest.overlays(app).size());

        // refused: another app on top does not end the lock
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isLocked());
        assertEquals(1, AlarmCommandTest.overlays(app).size());

        top(app, "com.android.phone", "com.android.phone.EmergencyDialer");
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isLocked());
        assertTrue(AlarmCommandTest.overlays(app).isEmpty());
    }
}
