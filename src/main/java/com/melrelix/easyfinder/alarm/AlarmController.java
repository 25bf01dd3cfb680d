package com.melrelix.easyfinder.alarm;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ViewFlipper;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.events.AlarmEventListener;

/**
 * Shows a full-screen overlay window and loops an alarm sound at full music volume. Each start is
 * reported to the listener in a form chosen by mode.
 */
public class AlarmController {

    private WindowManager windowManager;
    private View overlayView;
    private LayoutParams layoutParams;

    private MediaPlayer player = null;

    private AlarmEventListener listener = null;

    /**
     * 0 means stopped. Modes 1, 2 and 3 each send a different report. Any other mode shows the
     * overlay and sound but reports nothing.
     */
    private int mode = 0;
    /**
     * Both counters are in milliseconds and are advanced by the ticker thread started in
     * startAlarm.
     */
    volatile int timeout = 0;
    volatile int tickCount = 0;
    /** The ticker thread of the sounding alarm; stopAlarm interrupts it. */
    private Thread ticker = null;
    /**
     * -1 means no id. A mode 2 report sends the current id and then resets it to -1.
     */
    private int alarmId = -1;

    Context context;

    public AlarmController(Context context, AlarmEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    final boolean isOverlayShowing() {
        return windowManager != null && overlayView != null && overlayView.isShown();
    }

    private void removeOverlay() {
        if (windowManager != null && overlayView != null && overlayView.isShown()) {
            windowManager.removeView(overlayView);
        }
    }

    /**
     * Modes 1 and 2 send the same fields and differ only in Cause. Mode 3 sends a text body built
     * from two string resources instead. With no listener nothing is sent.
     */
    private void reportAlarm() {
        if (listener != null) {
            ContentValues cv = new ContentValues();
            if (mode == 2) {
                cv.put("Cause", "remote");
                cv.put("Command", 84);
                cv.put("Cmd", "alarm");
                cv.put("id", alarmId);
                cv.put("time", System.currentTimeMillis());
                listener.report(cv);
                setAlarmId(-1);
            } else if (mode == 1) {
                cv.put("Cause", "smart");
                cv.put("Command", 84);
                cv.put("Cmd", "alarm");
                cv.put("id", alarmId);
                cv.put("time", System.currentTimeMillis());
                listener.report(cv);
            } else if (mode == 3) {
                String text = context.getString(R.string.PLEASE_RETURN_TO_FAKE_SYSTEM);
                cv.put("SmsOperation", context.getString(R.string.com_nq_easyfinder_alarm_mode2)
                        + "\n" + text);
                listener.report(cv);
            }
        }
    }

    public void showOverlay() {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(
                Service.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // On these models only FLAG_LAYOUT_NO_LIMITS is set. Everywhere else FLAG_FULLSCREEN is
        // added too. The Lenovo name is matched as a substring and the others exactly.
        if (Build.MODEL.equals("U8860") || Build.MODEL.equals("MI-ONE Plus")
                || Build.MODEL.equals("5910") || Build.MODEL.equals("7230") || Build.MODEL
                    .indexOf("Lenovo A790e") > -1) {
            layoutParams.flags |= LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        } else {
            layoutParams.flags |= LayoutParams.FLAG_FULLSCREEN | LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        }
        // TYPE_SYSTEM_ALERT draws above other apps and needs the system alert window permission.
        layoutParams.type = LayoutParams.TYPE_SYSTEM_ALERT;

        layoutParams.height = LayoutParams.MATCH_PARENT;
        // Pixel width of the default display at the moment of showing. The window is locked to
        // portrait above.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();

        LayoutInflater inflater = LayoutInflater.from(context);
        overlayView = inflater.inflate(R.layout.com_nq_easyfinder_alarm_view, null);
        ViewFlipper flipper = (ViewFlipper) overlayView
                .findViewById(R.id.com_nq_easyfinder_alarm_flipper);
        flipper.startFlipping();
        overlayView.findViewById(R.id.com_nq_easyfinder_alarm_cancel_layout).setOnClickListener(
                new OnClickListener() {

                    public void onClick(View v) {
                        // Cancel only works once timeout exceeds 60000. startAlarm sets it to
                        // exactly 60000, so the first 200 ms tick already passes this check.
                        if (timeout > 60000) {
                            stopAlarm();
                        }
                    }
                });
        flipper.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                if (timeout > 60000) {
                    stopAlarm();
                }

            }
        });

        windowManager.addView(overlayView, layoutParams);
    }

    /**
     * While the overlay is showing, only modes 2 and 3 reset the counters and report again; other
     * modes are ignored. Otherwise it shows the overlay, starts the sound and ticker, and reports.
     */
    public void startAlarm(int smartMode) {
        if (isOverlayShowing()) {
            if (smartMode == 2 || smartMode == 3) {
                mode = smartMode;
                timeout = 60000;
                tickCount = 0;
                reportAlarm();
            }
        } else {
            mode = smartMode;
            showOverlay();
            if (mode == 4) {
            }
            timeout = 60000;
            tickCount = 0;
            if (player == null) {
                player = new MediaPlayer();
            }
            // If the player is already playing, the sound setup, the ticker and the report are all
            // skipped.
            if (player.isLooping() || player.isPlaying()) {
            } else {
                try {
                    AudioManager am = (AudioManager) context
                            .getSystemService(Context.AUDIO_SERVICE);
                    // Forces the music stream to its maximum before playback. Flag 0 shows no
                    // volume UI.
                    am.setStreamVolume(AudioManager.STREAM_MUSIC,
                            am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                    // android.resource URI built from the resource package name and the raw
                    // resource id.
                    Uri uri = Uri
                            .parse("android.resource://"
                                    + context.getResources().getResourcePackageName(R.raw.wan_la_la)
                                    + "/" + R.raw.wan_la_la);
                    player.setDataSource(context.getApplicationContext(), uri);
                    player.prepare();
                    player.setLooping(true);
                    player.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Adds 200 to timeout and tickCount roughly every 200 ms until stopAlarm
                // interrupts it.
                Thread thread = new Thread(new Runnable() {

                    public void run() {
                        while (true) {
                            try {
                                Thread.sleep(200);
                                timeout += 200;
                                tickCount += 200;
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                    }
                });
                thread.setPriority(Thread.NORM_PRIORITY);
                ticker = thread;
                thread.start();
                reportAlarm();
            }
        }
    }

    public void stopAlarm() {
        // The player is nulled after stop so the next startAlarm creates a new MediaPlayer.
        mode = 0;
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (ticker != null) {
            ticker.interrupt();
            ticker = null;
        }
        // Only removes a view that is currently shown, so calling stopAlarm twice leaves the
        // window manager untouched the second time.
        removeOverlay();
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

}
