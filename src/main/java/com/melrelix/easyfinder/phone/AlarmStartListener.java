/*
 * Handles a tap on the phone alarm start button. It records event 1508 in the local event log and
 * with the event tracker. It then starts the main service with an anti-lost command whose
 * "AntiLostCommand" extra selects the alarm action.
 */
package com.melrelix.easyfinder.phone;

import android.content.Intent;
import android.view.View;

import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.service.MainService;

class AlarmStartListener implements View.OnClickListener {
    private final PhoneAlarmActivity activity;

    AlarmStartListener(PhoneAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventLog.logWithTimestamp(EventLog.logCode1508);
        EventTracker.logEvent(activity.getApplicationContext(), EventLog.logCode1508);
        // The extra has to be on the intent before startService, because the intent is sent as it
        // stands at that call.
        Intent intent = MainService.createCommandIntent(activity, MainService.CMD_ANTI_LOST);
        intent.putExtra("AntiLostCommand", MainService.ANTI_LOST_ALARM);

        activity.startService(intent);
    }
}
