package com.melrelix.easyfinder.ui;

import android.app.ProgressDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melrelix.easyfinder.smart.AdminReceiver;

/**
 * Closes the spinner, gives up device admin (the system refuses to uninstall an active admin)
 * and asks the system to uninstall this package.
 */
class UninstallRunnable implements Runnable {

	final UninstallActivity activity;
	final ProgressDialog progressDialog;

	UninstallRunnable(UninstallActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		progressDialog.dismiss();
		DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
		ComponentName admin = new ComponentName(activity, AdminReceiver.class);
		if (dpm.isAdminActive(admin)) {
			dpm.removeActiveAdmin(admin);
		}
		activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.getPackageName())));
		activity.finish();
	}

}
