/*
 * Anti-theft settings screen: four rows open the alarm, message, lock and locate screens, and a
 * SIM-change switch is toggled from its row or its checkbox. Each screen opened is logged with a
 * code to both EventLog and EventTracker. The switch value lives in SmartFinderSettings, while the
 * security number and message it depends on come from the securitySettings store of
 * ServiceLocator. onResume reloads the checkbox from the stored switch, so a toggle that was not
 * saved is undone when the user returns.
 */
package com.melrelix.easyfinder.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.phone.PhoneAlarmActivity;
import com.melrelix.easyfinder.phone.PhoneLocateActivity;
import com.melrelix.easyfinder.phone.PhoneLockActivity;
import com.melrelix.easyfinder.phone.ShowMessageActivity;
import com.melrelix.easyfinder.setting.ReportNumberDialog;
import com.melrelix.easyfinder.setting.ReportSMSDialog;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

/**
 * 防盗设置界面Activity
 *
 */
public class FindPhoneActivity extends Activity implements View.OnClickListener {
	private Context appContext;
	private CheckBox checkBox;
	SettingsStore settings;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_phone_antitheft);
        appContext = getApplicationContext();
        findViewById(R.id.back_imgbtn).setOnClickListener(this);
        TextView tv = (TextView) findViewById(R.id.title_tv);
        tv.setText(R.string.find_lost_title);
        
        findViewById(R.id.sim_layout).setOnClickListener(this);
        findViewById(R.id.show_message_layout).setOnClickListener(this);
        findViewById(R.id.lock_phone_layout).setOnClickListener(this);
        findViewById(R.id.sim_checkbox).setOnClickListener(this);
        findViewById(R.id.map).setOnClickListener(this);
        findViewById(R.id.phone_alarm_layout).setOnClickListener(this);
        
		checkBox = (CheckBox)findViewById(R.id.sim_checkbox);
        this.settings = ServiceLocator.getInstance(this).securitySettings;

        // Logs the switch state when the screen opens: 2 when on and 1 when off, as an int to
        // EventLog and as a string to EventTracker.
        EventLog.logInt(EventLog.logCode1500, (SmartFinderSettings.getSimChangeSwitch(appContext)) ? 2 : 1);
        EventTracker.logEvent(appContext, EventLog.logCode1500, (SmartFinderSettings.getSimChangeSwitch(appContext)) ? "2" : "1");
    }

    @Override
	public void onClick(View v) {
		if (v != null) {
			switch (v.getId()) {
			case R.id.back_imgbtn:
				finish();
				break;
			// Each launch uses the application context and is followed by its log code: 1502
			// alarm, 1503 message, 1504 lock, 1501 locate.
			case R.id.phone_alarm_layout:
				startActivity(new Intent(getApplicationContext(),PhoneAlarmActivity.class));
				
				EventLog.logWithTimestamp(EventLog.logCode1502);
				EventTracker.logEvent(appContext, EventLog.logCode1502);
				break;
			case R.id.show_message_layout:
				startActivity(new Intent(getApplicationContext(),ShowMessageActivity.class));
				
				EventLog.logWithTimestamp(EventLog.logCode1503);
				EventTracker.logEvent(appContext, EventLog.logCode1503);
				break;
			case R.id.lock_phone_layout:
				startActivity(new Intent(getApplicationContext(),PhoneLockActivity.class));
				
				EventLog.logWithTimestamp(EventLog.logCode1504);
				EventTracker.logEvent(appContext, EventLog.logCode1504);
				break;
			case R.id.sim_layout:
				// Tapping the row flips the checkbox here and then falls through into the checkbox
				// case; a direct checkbox tap has already toggled itself before this listener
				// runs, so both paths reach the same checks.
				checkBox.setChecked(!checkBox.isChecked());
			case R.id.sim_checkbox:
				String number = settings.getValue(LogKeys.securitynum);
				String message = settings.getString(LogKeys.antilost_message_name);
				
				// The switch is saved only once a security number and then a message exist; if
				// either is empty, the matching setup dialog opens with type 1 or 2, the switch is
				// left unsaved, and onResume later restores the checkbox from the stored value.
				if(number.equals("")){
					Intent nIntent = new Intent(appContext, ReportNumberDialog.class);
					nIntent.putExtra("type", 1);
		     		startActivity(nIntent);
				}
				else if(message.equals("")){
					Intent nIntent = new Intent(appContext, ReportSMSDialog.class);
					nIntent.putExtra("type", 2);
		     		startActivity(nIntent);
				}else if(checkBox.isChecked()){
					checkBox.setChecked(true);
					SmartFinderSettings.setSimChangeSwitch(appContext, true);
				}else{
					checkBox.setChecked(false);
					SmartFinderSettings.setSimChangeSwitch(appContext, false);
				}
				break;
			case R.id.map:
				startActivity(new Intent(getApplicationContext(),PhoneLocateActivity.class));
				
				EventLog.logWithTimestamp(EventLog.logCode1501);
				EventTracker.logEvent(appContext, EventLog.logCode1501);
				break;
			}
		}
	}

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.trackResume(this);
        // Runs after returning from any launched screen or setup dialog, so the checkbox shows the
        // saved switch value.
        checkBox.setChecked(SmartFinderSettings.getSimChangeSwitch(appContext));
    }
	
	    
}
