package com.melrelix.easyfinder.lock;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.log.AnalyticsLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Snapshots after failed unlocks (Smart Finder's snapshot switch): takes up to the set number of
 * photos with the front camera, a few seconds apart, saves each under files/snapshot/ and adds it
 * to the action log.
 */
public class SnapshotController {

	static final long INTERVAL_MILLIS = 3000L;

	private static SnapshotController instance;

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private volatile boolean running = false;
	private int times = 0;
	private int taken = 0;
	private Object listener;
	/** The photos of the running series, for Smart Finder's report. */
	private final List<String> photos = new ArrayList<String>();

	private final Runnable shot = new Runnable() {
		public void run() {
			takeNext();
		}
	};

	private SnapshotController(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized SnapshotController getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new SnapshotController(context);
		}
		return instance;
	}

	public boolean isRunning() {
		return running;
	}

	/** Starts a series; the first photo is taken once the caller has set the number. */
	public void start(Object listener) {
		this.listener = listener;
		running = true;
		taken = 0;
		synchronized (photos) {
			photos.clear();
		}
		handler.removeCallbacks(shot);
		handler.post(shot);
	}

	/** Starts the running series over from its first photo. */
	public void restart() {
		start(listener);
	}

	public void setTimes(int times) {
		this.times = times;
	}

	public List<String> getPhotos() {
		synchronized (photos) {
			return new ArrayList<String>(photos);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(shot);
	}

	private void takeNext() {
		if (!running || taken >= times) {
			stop();
			return;
		}
		taken++;
		Camera camera = null;
		try {
			camera = Camera.open(frontCameraId());
			camera.setPreviewTexture(new SurfaceTexture(0));
			camera.startPreview();
			final Camera opened = camera;
			camera.takePicture(null, null, new Camera.PictureCallback() {
				public void onPictureTaken(byte[] data, Camera c) {
					save(data);
					opened.release();
				}
			});
		} catch (Exception e) {
			Logger.info("SnapshotController", "snapshot failed:" + e);
			if (camera != null) {
				camera.release();
			}
		}
		handler.postDelayed(shot, INTERVAL_MILLIS);
	}

	private static int frontCameraId() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				return i;
			}
		}
		return 0;
	}

	void save(byte[] data) {
		if (data == null || data.length == 0) {
			return;
		}
		try {
			File dir = new File(context.getFilesDir(), "snapshot");
			dir.mkdirs();
			File file = new File(dir, "snapshot_" + System.currentTimeMillis() + ".jpg");
			FileOutputStream out = new FileOutputStream(file);
			out.write(data);
			out.close();
			synchronized (photos) {
				photos.add(file.getAbsolutePath());
			}
			Map<String, String> values = new HashMap<String, String>();
			values.put("FilePath", file.getAbsolutePath());
			values.put("FileSize", String.valueOf(data.length));
			AnalyticsLogger.logEvent(context, "Snapshot", values);
		} catch (Exception e) {
			Logger.info("SnapshotController", "save failed:" + e);
		}
	}
}
