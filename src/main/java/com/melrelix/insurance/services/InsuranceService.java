/*
 * Runs an Android service whose work is picked by the integer "command" extra on each start
 * intent. Command 1 stops the service. Command 2 holds a partial wake lock for one minute and
 * passes an argument to InstallStatsCollector. Command 3 reports through ActionReporter, cancels
 * collector work and stops. The wake lock is built in onCreate from the application context. A
 * ServiceReleaseTask posted on the service's handler later releases the lock, and releasing a held
 * lock also stops the service.
 */
package com.melrelix.insurance.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import com.melrelix.insurance.stats.InstallStatsCollector;
import com.melrelix.insurance.util.ActionReporter;
import com.melrelix.insurance.util.IntentExtras;
import com.melrelix.insurance.util.Logger;

public class InsuranceService extends Service {
    
    /**
     * Null until onCreate builds it, which is why acquire and release both test for null first.
     */
    private PowerManager.WakeLock wakeLock;
    public boolean enabled = true;
    public Context context;
    
    /**
     * 创建带有command参数的启动Intent
     */
    public static Intent createIntent(Context context, int command) {
        // Only the command is set here. Command 2 also reads IntentExtras.ARGUMENT, which the
        // caller must add itself or the collector receives 0.
        Intent intent = new Intent(context, InsuranceService.class);
        intent.putExtra("command", command);
        return intent;
    }
    
    private synchronized void createWakeLock() {
        PowerManager pm = (PowerManager) context
                .getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off. The tag is the package
        // name plus a fixed suffix.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, context
                .getPackageName() + ".insurance.InsuranceService");
    }
    
    /**
     * A Handler made without a Looper binds to the Looper of the thread that constructs the
     * service, so releaseTask runs on that thread.
     */
    private Handler handler = new ServiceHandler(this);
    private final IBinder binder = new ServiceBinder(this);
    
    private Runnable releaseTask = new ServiceReleaseTask(this);
    
    private void clearAndStop() {
        ActionReporter.report(context);
        stopAllTasks();
    }
    
    private void stopAllTasks() {
        // Cancels collector ids 1 and 2 in turn, then releases the collector before the service
        // stops.
        for (int i = 1; i <= 2; i++) {
            InstallStatsCollector.getInstance(context).cancel(i);
        }
        InstallStatsCollector.getInstance(context).release();
        stopSelf();
    }
    
    public synchronized void releaseWakeLock() {
        Logger.log("ISService", "releaseWakeLock");
        // The isHeld test matters because releasing a reference-counted wake lock that is not held
        // throws a RuntimeException.
        if ((wakeLock != null) && (wakeLock.isHeld())) {
            wakeLock.release();
            // The service stops here only when a lock was actually held and released.
            stopSelf();
        }
    }
    
    public synchronized void acquireWakeLock() {
        Logger.log("ISService", "getWakeLock");
        if ((wakeLock != null) && (!wakeLock.isHeld())) {
            wakeLock.acquire();
        }
    }
    
    public IBinder onBind(Intent intent) {
        return binder;
    }
    
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.d("test", "IS main service on create!");
        createWakeLock();
    }
    
    public void onDestroy() {
        super.onDestroy();
        releaseWakeLock();
    }
    
    public void onLowMemory() {
        super.onLowMemory();
    }
    
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }
    
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // An intent with no command extra defaults to 1, so it just stops the service.
            int cmd = intent.getIntExtra("command", 1);
            switch (cmd) {
                case 1:
                    stopSelf();
                    break;
                case 2:
                    acquireWakeLock();
                    // The pending release is removed before a new one is posted. A second command
                    // 2 arriving 30 s after the first therefore moves the release to 60 s after
                    // the second, instead of leaving two releases queued.
                    handler.removeCallbacks(releaseTask);
                    handler.postDelayed(releaseTask, 60 * 1000);

                    InstallStatsCollector.getInstance(context)
                            .handle(intent.getIntExtra(IntentExtras.ARGUMENT, 0));
                    break;
                case 3:
                    clearAndStop();
                    break;
            }
        }
        
        // START_STICKY lets the system restart the service with a null intent, and the null check
        // above covers that case.
        return START_STICKY;
    }
    
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

}
