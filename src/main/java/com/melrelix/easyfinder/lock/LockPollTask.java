/*
 * Polls twice a second for as long as the stored is_locked setting is true. On each pass, if the
 * manager reports the lock active and its watching flag is clear, it posts MSG_SHOW_LOCK to the
 * manager's static handler, provided that handler is set.
 */
package com.melrelix.easyfinder.lock;

import com.melrelix.easyfinder.core.LogKeys;

class LockPollTask implements Runnable {
    
    final LockManager host;

    LockPollTask(LockManager manager) {
        host = manager;
    }
    
    @Override
    public void run() {
        // The setting is read again on every pass, so clearing is_locked elsewhere ends the loop
        // within about one more 500 ms sleep.
        while (host.settings.getBoolean(LogKeys.is_locked, false)) {
            try {
                if ( host.isLockActive() && !host.watching ) {
                    if ( LockManager.handler != null ) {
                        LockManager.handler.sendEmptyMessage(LockManager.MSG_SHOW_LOCK);
                    }
                }
                Thread.sleep(500L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
