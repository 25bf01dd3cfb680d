/*
 * Launch screen. onCreate records an entry flag and time, then posts StartupRunnable to run 1800
 * ms later. proceedToNextScreen opens the guide on a first run, and otherwise either the premium
 * guide or the main screen. It then updates the stored version codes, may start RegService and
 * closes the splash. On a first run below SDK 14 it also copies two bundled assets into app
 * storage and makes them executable.
 */
package com.melrelix.easyfinder.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melrelix.android.DeviceInfo;
import com.melrelix.android.ShellExecutor;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.service.RegService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SplashActivity extends Activity {
	/**
	 * Used by showErrorDialog; because that dialog cannot be cancelled, its keys are handled by
	 * KeyBlocker.
	 */
	private DialogInterface.OnKeyListener keyListener = new KeyBlocker(this);
	private Context appContext;
	
	private void copyAssets(Context context) {
		copyAsset(context, "busybox");
		copyAsset(context, "supervisor");
	}

	/**
	 * Any existing copy is deleted first, so the asset is always written fresh. The data is copied
	 * in 1024-byte chunks until read returns a non-positive count, and try-with-resources closes
	 * both streams. An IOException is logged and swallowed, so the caller carries on.
	 */
	private void copyAsset(Context context, String filename) {
		try {
			String destPath = context.getFilesDir() + "/" + filename;
			File f = new File(destPath);
			if (f.exists()) {
				f.delete();
			}
			try (InputStream in = context.getAssets().open(filename);
					OutputStream out = new FileOutputStream(f)) {
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
				out.flush();
			}
			// Both names passed by copyAssets match, so each copied file gets mode 755: executable
			// by everyone, writable only by the owner.
			if ("busybox".equalsIgnoreCase(filename) || "supervisor".equalsIgnoreCase(filename)) {
				String cmd = "chmod 755 " + destPath;
				ShellExecutor.run(cmd);
			}
		} catch (IOException e) {
			Logger.error("SplashActivity", e.getMessage());
			e.printStackTrace();
		}
	}

	public boolean isBetaInstalled() {
		boolean installed = false;
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, which leaves
			// installed false; the exception is also printed.
			getPackageManager().getPackageInfo("com.melrelix.easyfinderBeta", 0);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return installed;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		ErrorLogHandler.install(this);
		appContext = this.getApplicationContext();

		final SettingsStore sstore = ServiceLocator.get(SplashActivity.this).settings;
		sstore.setBoolean(AccountSettingKey.enterAntilost, true);
		sstore.setLong(AccountSettingKey.enterEasyFinderTime, System.currentTimeMillis());

		Handler handler = new Handler();
		// The Handler is created on the main thread in onCreate, so StartupRunnable runs there
		// after the 1800 ms delay.
		handler.postDelayed(new StartupRunnable(this, sstore), 1800);
		EventLog.setLogDir(SplashActivity.this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void checkVersion() {
		SettingsStore sstore = ServiceLocator.get(SplashActivity.this).settings;
		PackageInfo packageInfo = null;
		try {
			packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		int versionCode = packageInfo.versionCode;
		int older = sstore.getInt(AccountSettingKey.oldversionCode);
		int currentversioncode = sstore.getInt(AccountSettingKey.currentversioncode);
		// Runs only when the installed version is newer than the stored one. Example: a stored
		// current code of 5 with installed code 6 stores old as 5 and current as 6. With a stored
		// current code of 0, the old value is left as it was.
		if (versionCode > currentversioncode) {
			if (currentversioncode != 0 || older != 0) {
				if (currentversioncode != 0) {
					sstore.setInt(AccountSettingKey.oldversionCode, currentversioncode);
				}
			}
			sstore.setInt(AccountSettingKey.currentversioncode, versionCode);
			// Set on each upgrade detected here; proceedToNextScreen reads it right after calling
			// this.
			sstore.setBoolean(AccountSettingKey.isCoverInstall, DeviceUtils.isCoverInstalled(appContext));
		}
	}
	/**
	 * Package-private and final, so helper classes in this package can call it. The dialog cannot
	 * be cancelled, so only its confirm button, via DialogDismissListener, acts on it.
	 */
	final void showErrorDialog() {
        final Dialog dialog = new Dialog(SplashActivity.this, R.style.dialog);
        View view = View.inflate(SplashActivity.this, R.layout.custom_dialog_base, null);
        TextView messageText = (TextView) view.findViewById(R.id.message);
        messageText.setText(R.string.opt_ssl_error_message);

        view.findViewById(R.id.cancel).setVisibility(View.GONE);
        Button btn = (Button) view.findViewById(R.id.confirm);
        btn.setText(R.string.opt_deactive_dialog_cancel);
        btn.setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(keyListener);
        dialog.show();
    }
	final void proceedToNextScreen() {
		final SettingsStore sstore = ServiceLocator.get(SplashActivity.this).settings;
		// A missing flag counts as a first run.
		boolean isFirst = sstore.getBoolean(AccountSettingKey.isFirstRun, true);
		if (isFirst) {
			if (DeviceInfo.getSdkVersion() < 14) {
				copyAssets(this);
			}
			startActivity(new Intent(SplashActivity.this, GuideActivity.class));
			if(!DeviceUtils.hasShortcut(this, getString(R.string.app_name))){
				DeviceUtils.createShortcut(SplashActivity.this,getClass());
            }
		} else {
			boolean isShowPremiumGuidePage = sstore.getBoolean(AccountSettingKey.isShowPremiumGuidePage, false);
			// The premium guide opens only while its flag is unset and the user type matches;
			// everyone else goes to MainActivity.
			if(!isShowPremiumGuidePage && AccountHelper.isUserTypeMatched(this)){
			    startActivity(new Intent(SplashActivity.this, PremiumGuideActivity.class));
			}else 
			   startActivity(new Intent(SplashActivity.this, MainActivity.class));
		}

		// checkVersion must run before isCoverInstall is read, because it rewrites that flag on an
		// upgrade.
		checkVersion();
		DeviceUtils.initializeDevice(this.getApplicationContext());
		boolean isOldversion = sstore.getBoolean(AccountSettingKey.isCoverInstall, false);
		// RegService gets command 14 only when isCoverInstall is set and scene33HasRegister is
		// still false.
		if (isOldversion && !sstore.getBoolean(AccountSettingKey.scene33HasRegister, false)) {
			Intent regIntent = RegService.createCommandIntent(this.getApplicationContext(), 14);
			this.startService(regIntent);
		}
		this.finish();
		// Called right after finish, so the splash fades out instead of using the default
		// transition.
		this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

}
