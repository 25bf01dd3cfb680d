package com.melrelix.easyfinder.lock;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

import java.util.List;

/**
 * Remote lock. While is_locked holds, LockPollTask asks (message 101) for the lock screen, a
 * full-screen overlay; once it is shown, UnlockWatchThread watches the top activity, and the
 * emergency dialer or an in-call screen ends the lock so the call can go through.
 */
public class LockManager {

	static final int MSG_SHOW_LOCK = 101;

	static Handler handler;

	final Context context;
	SettingsStore settings;
	volatile boolean watching = false;
	volatile boolean running = false;
	String currentPackage;

	private WindowManager windowManager;
	private View lockView;

	public LockManager(Context context) {
		this.context = context.getApplicationContext();
		settings = ServiceLocator.getInstance(this.context).settingsStore;
		currentPackage = this.context.getPackageName();
		windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == MSG_SHOW_LOCK) {
					showLockScreen();
				}
			}
		};
	}

	/** Sets the lock and starts polling for it. */
	public void lock() {
		settings.putBoolean(LogKeys.is_locked, true);
		if (!running) {
			running = true;
			new Thread(new LockPollTask(this), "LockPollTask").start();
		}
	}

	/** Ends the lock: clears is_locked, which ends the poll, and removes the lock screen. */
	public void unlock() {
		settings.putBoolean(LogKeys.is_locked, false);
		running = false;
		watching = false;
		hideLockScreen();
	}

	boolean isLockActive() {
		return running && lockView == null;
	}

	void showLockScreen() {
		if (!running || lockView != null) {
			return;
		}
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
		params.format = PixelFormat.RGBA_8888;
		params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		lockView = LayoutInflater.from(context).inflate(R.layout.antilost_lock, null);
		windowManager.addView(lockView, params);
		watching = true;
		new UnlockWatchThread(new LockHolder(this)).start();
	}

	private void hideLockScreen() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			handler.post(new Runnable() {
				public void run() {
					hideLockScreen();
				}
			});
			return;
		}
		if (lockView != null) {
			windowManager.removeView(lockView);
			lockView = null;
		}
	}

	/** Called by the watch thread when an emergency or in-call screen came to the top. */
	void onUnlocked() {
		unlock();
	}

	/** Class name of the top activity, or fallback when none can be read. */
	static String getTopActivity(LockManager manager, String fallback) {
		try {
			ActivityManager am = (ActivityManager) manager.context
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
			if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
				return tasks.get(0).topActivity.getClassName();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fallback;
	}
}
