/*
 * Checks the manager's foreground activity once a second until the manager stops running or one of
 * the four listed phone dialer or in-call screens is on top. Only the screen match leads to
 * onUnlocked being called and the manager's watching flag being cleared.
 */
package com.melrelix.easyfinder.lock;

class UnlockWatchThread extends Thread {
    
    final LockHolder owner;

    UnlockWatchThread(LockHolder holder) {
        owner = holder;
    }
    
    @Override
    public void run() {
        while (true) {
            if (!owner.manager.running) {
                break;
            }
            try {
                // The sleep comes before the check, so the first look at the foreground activity
                // happens about one second after the thread starts.
                sleep(1000L);
                String topActivity = LockManager.getTopActivity(owner.manager, owner.manager.currentPackage);
                if ((topActivity.equalsIgnoreCase("com.android.phone.EmergencyDialer")) || (topActivity.equalsIgnoreCase("com.android.phone.SemcEmergencyDialer"))
                        || (topActivity.equalsIgnoreCase("com.android.phone.InCallScreen")) || (topActivity.equalsIgnoreCase("com.android.phone.SemcInCallScreen"))) {
                    break;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Running is checked again after the loop, so a loop that ended because running went false
        // skips onUnlocked and leaves watching as it was.
        if (owner.manager.running) {
            owner.manager.onUnlocked();
            owner.manager.watching = false;
        }
    }

}
