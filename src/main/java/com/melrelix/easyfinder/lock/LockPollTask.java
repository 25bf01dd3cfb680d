package com.melrelix.easyfinder.lock;

import com.melrelix.easyfinder.core.LogKeys;

class LockPollTask implements Runnable {
    
    final LockManager host;

    LockPollTask(LockManager paramLockManager) {
        host = paramLockManager;
    }
    
    @Override
    public void run() {
        // Polls every 500 ms for as long as is_locked stays true. Message 101 goes out only while
        // the lock is active and no watcher runs. Exceptions do not end the loop.
        while (host.settings.getBoolean(LogKeys.is_locked, false)) {
            try {
                if ( host.isLockActive() && !host.watching ) {
                    if ( LockManager.handler != null ) {
                        LockManager.handler.sendEmptyMessage(101);
                    }
                }
                Thread.sleep(500L);
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
    }
}
