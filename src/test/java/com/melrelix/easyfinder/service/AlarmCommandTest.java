/*
 * Checks MainService's alarm command, both from a direct intent and from an incoming SMS, and
 * provides helpers other tests reuse. overlays() lists the views added through the window manager,
 * which is how the alarm screen is detected. receiveSms() builds a PDU, broadcasts it, and replays
 * into the given service every service start the app's receiver made. alarmThreads() counts live
 * threads whose stacks pass through AlarmController, so a test can watch the alarm's ticker begin
 * and end.
 */
package com.melrelix.easyfinder.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerImpl;

import org.robolectric.RuntimeEnvironment;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.alarm.AlarmController;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmCommandTest {

    /**
     * Reads the views that Robolectric's window manager shadow recorded from addView calls; an
     * empty list means no alarm screen is showing.
     */
    public static List<View> overlays(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract((WindowManagerImpl) wm)).getViews();
    }

    /**
     * Delivers a text as Android does (SMS_RECEIVED carrying an SMS-DELIVER PDU: no SMSC address,
     * the sender's digits, UCS-2 text) and hands the service the commands the app's receiver started.
     */
    public static void receiveSms(MainService service, String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0);
        pdu.write(0x04);
        // The address length counts digits, not bytes.
        pdu.write(from.length());
        pdu.write(0x81);
        // Digits are packed two to a byte, low nibble first, and an odd count pads the last high
        // nibble with 0xf. For example, "12345" gives 0x21, 0x43, 0xf5. Each character is turned
        // into a number as char minus '0', so from must hold digits only.
        for (int i = 0; i < from.length(); i += 2) {
            int next = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xf;
            pdu.write(next << 4 | (from.charAt(i) - '0'));
        }
        pdu.write(0);
        pdu.write(0x08);
        pdu.writeBytes(new byte[] { 0x42, 0x10, 0x10, 0, 0, 0, 0 });
        // UTF-16BE takes two bytes per character, so "#ALARM" gives a length byte of 12. The
        // length fits in one byte, so the text must stay under 128 characters.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(body.length);
        pdu.writeBytes(body);
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // pdus and format are the extras a receiver of SMS_RECEIVED reads.
        sms.putExtra("pdus", new Object[] { pdu.toByteArray() });
        sms.putExtra("format", "3gpp");
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(sms);
        // Idling runs the app's receiver. The loop then hands each recorded service start to
        // service in order until none is left, because the receiver's starts are only recorded,
        // not run.
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            service.onStartCommand(started, 0, 1);
        }
    }

    /** Threads running in the alarm's code: its ticker. */
    private static long alarmThreads() {
        // getAllStackTraces is a snapshot, so a thread that is just starting or ending can be
        // missed; the test sleeps before each count for that reason.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> Arrays.stream(t.getStackTrace())
                .anyMatch(frame -> frame.getClassName().startsWith(AlarmController.class.getName()))).count();
    }

    @Test
    public void command27ShowsLoudAlarmThatATapStopsAfterTimeout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Later counts are compared with this baseline rather than with zero, so threads that
        // already exist don't affect the result.
        long threadsBefore = alarmThreads();
        Intent other = MainService.createCommandIntent(context, 27);
        other.putExtra("AntiLostCommand", 30);
        // The service is kept after this refused command and receives the next one with a new
        // startId.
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
        // Sounding the alarm raises the music stream to its maximum volume.
        assertEquals(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                am.getStreamVolume(AudioManager.STREAM_MUSIC));

        // After the sleep exactly one more thread runs in AlarmController: the ticker.
        Thread.sleep(450);
        assertEquals(threadsBefore + 1, alarmThreads());
        // The tap removes the overlay at once, while the ticker thread ends a little later, which
        // the second sleep allows for.
        views.get(0).findViewById(R.id.com_nq_easyfinder_alarm_cancel_layout).performClick();
        assertTrue(overlays(context).isEmpty());
        Thread.sleep(300);
        assertEquals(threadsBefore, alarmThreads());
    }

    @Test
    public void smsAlarmFromTheSecurityNumberSoundsAndIsAnsweredBySms() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        // The number is stored with dashes, yet a sender given as bare digits matches it, so
        // matching ignores the separators. The reply still goes to the stored form with dashes.
        ServiceLocator.getInstance(context).settings.putString(LogKeys.securitynum, "138-0013-8000");
        MainService service = Robolectric.buildService(MainService.class).create().get();
        // The shadow of the default subscription's SmsManager records every text the app sends.
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId()));
        // refused: a command from another number, and a text that names no command
        receiveSms(service, "13900139000", "#alarm");
        receiveSms(service, "13800138000", "alarm please");
        assertTrue(overlays(context).isEmpty());
        assertNull(sms.getLastSentTextMessageParams());

        // The uppercase command from the security number is accepted.
        receiveSms(service, "13800138000", "#ALARM");
        assertEquals(1, overlays(context).size());
        assertEquals("138-0013-8000", sms.getLastSentTextMessageParams().getDestinationAddress());
        // The reply is two strings joined by a newline.
        assertEquals(context.getString(R.string.com_nq_easyfinder_alarm_mode2) + "\n"
                + context.getString(R.string.PLEASE_RETURN_TO_FAKE_SYSTEM),
                sms.getLastSentTextMessageParams().getText());
    }
}
