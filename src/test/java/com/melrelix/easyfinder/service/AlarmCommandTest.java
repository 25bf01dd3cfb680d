package com.melrelix.easyfinder.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerImpl;

import org.robolectric.RuntimeEnvironment;

import com.melrelix.easyfinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmCommandTest {

    public static List<View> overlays(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract((WindowManagerImpl) wm)).getViews();
    }

    @Test
    public void command27ShowsLoudAlarmThatATapStopsAfterTimeout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent other = MainService.createCommandIntent(context, 27);
        other.putExtra("AntiLostCommand", 30);
        MainService service = Robolectric.buildService(MainService.class, other).create()
                .startCommand(0, 1).get();
        // refused: only AntiLostCommand 31 sounds the alarm
        assertTrue(overlays(context).isEmpty());

        Intent intent = MainService.createCommandIntent(context, 27);
        intent.putExtra("AntiLostCommand", 31);
        service.onStartCommand(intent, 0, 2);
        List<View> views = overlays(context);
        assertEquals(1, views.size());
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                am.getStreamVolume(AudioManager.STREAM_MUSIC));

        Thread.sleep(450);
        views.get(0).findViewById(R.id.com_nq_easyfinder_alarm_cancel_layout).performClick();
        assertTrue(overlays(context).isEmpty());
    }
}
