/*
 * Performs the splash screen's startup work. It starts MainService with its start command, and
 * starts RegService with command 11 until the scene31HasRegister flag is set. It then either shows
 * an error dialog or moves on to the next screen.
 */
package com.melrelix.easyfinder.ui;

import android.content.Intent;

import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.service.MainService;
import com.melrelix.easyfinder.service.RegService;

class StartupRunnable implements Runnable {
	
	final SplashActivity activity;
	final SettingsStore prefs;
	
	StartupRunnable(SplashActivity activity, SettingsStore prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}

	@Override
	public void run() {
		Intent intent = MainService.createCommandIntent(activity, MainService.CMD_START);
		activity.startService(intent);
		if(!prefs.getBoolean(AccountSettingKey.scene31HasRegister, false)){
			intent = RegService.createCommandIntent(activity.getApplicationContext(), 11);
			activity.startService(intent);
		}
		
		// The error dialog appears only when isBetaInstalled is true and this is the first run;
		// isFirstRun defaults to true when unset.
		if(activity.isBetaInstalled() && prefs.getBoolean(AccountSettingKey.isFirstRun, true)){
            activity.showErrorDialog();
            
        }else{
            activity.proceedToNextScreen();
        }

	}

}
