package com.melrelix.easyfinder.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.lock.DeviceLockController;
import com.melrelix.easyfinder.service.MainService;
import com.melrelix.easyfinder.setting.InvalidDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdminReceiverTest {

    Application app = RuntimeEnvironment.getApplication();
    AdminReceiver receiver = new AdminReceiver();

    int nextCommand() {
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? -1 : intent.getIntExtra("command", -1);
    }

    @Test
    public void failedUnlocksTriggerSnapshotsSmartFinderAndWipe() {
        // refused: with Smart Finder off a failed unlock is not counted
        receiver.onPasswordFailed(app, new Intent());
        assertEquals(0, SmartFinderSettings.getUnlockFailTimes(app));
        assertNull(shadowOf(app).getNextStartedService());

        SmartFinderSettings.setSmartFinderSwitch(app, true);
        SmartFinderSettings.setSnapshootSwitch(app, true);
        SmartFinderSettings.setWipeSwitch(app, true);
        SmartFinderSettings.setTriggerTimes(app, 3);
        AccountHelper.setMemberState(app, true);
        receiver.onPasswordFailed(app, new Intent());
        receiver.onPasswordFailed(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
        receiver.onPasswordFailed(app, new Intent());
        assertTrue(DeviceLockController.getInstance(app).isRunning());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(24, start.getIntExtra("command", -1));
        MainService service = Robolectric.buildService(MainService.class, start).create()
                .startCommand(0, 1).get();
        assertTrue(SmartFinderSettings.isSmartFinderRunning(app));

        for (int i = 4; i <= 7; i++) {
            receiver.onPasswordFailed(app, new Intent());
        }
        Intent wipe = shadowOf(app).getNextStartedService();
        assertEquals(26, wipe.getIntExtra("command", -1));
        assertEquals(7, wipe.getIntExtra("UnlockFailTimes", 0));
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, AdminReceiver.class));
        service.onStartCommand(wipe, 0, 2);
        assertEquals(1, shadowOf(dpm).getWipeCalledTimes());

        receiver.onPasswordSucceeded(app, new Intent());
        Intent ok = shadowOf(app).getNextStartedService();
        assertEquals(25, ok.getIntExtra("command", -1));
        service.onStartCommand(ok, 0, 3);
        assertEquals(0, SmartFinderSettings.getUnlockFailTimes(app));
        assertFalse(SmartFinderSettings.isSmartFinderRunning(app));

        receiver.onPasswordChanged(app, new Intent());
        assertEquals(47, nextCommand());
    }

    @Test
    public void adminRemovedTurnsSwitchOffAndOpensInvalidDialog() {
        SmartFinderSettings.setSmartFinderSwitch(app, true);
        receiver.onDisabled(app, new Intent());
        assertFalse(SmartFinderSettings.getSmartFinderSwitch(app));
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(InvalidDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals(1, dialog.getIntExtra("type", 0));
    }

    @Test
    public void wipeIsForMembersOnly() {
        SmartFinderSettings.setSmartFinderSwitch(app, true);
        SmartFinderSettings.setWipeSwitch(app, true);
        SmartFinderSettings.setTriggerTimes(app, 10);
        ServiceLocator.getInstance(app).accountSettings.putString(AccountSettingKey.ismember, "no");
        for (int i = 1; i <= 7; i++) {
            receiver.onPasswordFailed(app, new Intent());
        }
        assertEquals(7, SmartFinderSettings.getUnlockFailTimes(app));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
