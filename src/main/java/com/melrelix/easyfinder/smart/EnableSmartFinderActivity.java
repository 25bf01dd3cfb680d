/*
 * Guides the user through the two steps the smart finder needs: granting device admin to
 * AdminReceiver, then setting a lock-screen password. onResume rereads both states each time the
 * screen shows and updates the step icons, titles and visibility. Once both steps hold, it opens
 * SmartMapActivity if that isn't running, closes itself and turns the smart finder switch on.
 * onActivityResult makes the same check after each system screen returns, and it also sets default
 * feature switches from the account state.
 */
package com.melrelix.easyfinder.smart;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;

public class EnableSmartFinderActivity extends Activity implements View.OnClickListener {

	private DevicePolicyManager devicePolicyManager;
	/**
	 * Names AdminReceiver to DevicePolicyManager. It is set in onCreate and used by every admin
	 * check and by both password quality calls.
	 */
	private ComponentName adminComponent;
	private ImageView adminStatusIcon;
	private ImageView locationStatusIcon;
	private View adminStepView;
	private View locationStepView;

	public EnableSmartFinderActivity() {
	}

	private void requestDeviceAdmin() {
		Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
		intent.putExtra("android.app.extra.DEVICE_ADMIN", adminComponent);
		intent.putExtra("android.app.extra.ADD_EXPLANATION", getString(R.string.device_admin_description));
		// Request code 1 is handled in onActivityResult. The toast prompts the user while the
		// system confirmation screen is showing.
		startActivityForResult(intent, 1);
		Toast.makeText(getApplicationContext(), R.string.touch_the_add_device_admin, Toast.LENGTH_LONG).show();
	}

	private void requestNewPassword() {
		// Raising the required quality before SET_NEW_PASSWORD makes the system screen demand a
		// non-empty credential. DevicePolicyManager throws SecurityException here if the admin is
		// not active, and this step's view is visible only while the admin is active.
		devicePolicyManager.setPasswordQuality(adminComponent, DevicePolicyManager.PASSWORD_QUALITY_SOMETHING);
		Intent intent = new Intent("android.app.action.SET_NEW_PASSWORD");
		startActivityForResult(intent, 2);
		Toast.makeText(getApplicationContext(), R.string.touch_the_set_new_password, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			if (resultCode == Activity.RESULT_OK && SmartFinderSettings.isSmartMapRunning(this) && DeviceUtils.isLockPasswordSet(this)) {
				finish();
			}
			break;
		case 2:
			// Restores the quality raised in requestNewPassword whether or not a password was set,
			// so the stricter policy doesn't stay in force. It is skipped if the admin was removed
			// in the meantime, since the call needs an active admin.
			if (devicePolicyManager.isAdminActive(adminComponent)) {
				devicePolicyManager.setPasswordQuality(adminComponent,
						DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED);
			}
			break;
		}

		// This runs for both request codes. finish() only schedules the close, so the switches
		// below are still written. These defaults are set only on this path, not in onResume.
		if (devicePolicyManager.isAdminActive(adminComponent) && DeviceUtils.isLockPasswordSet(this)) {
			if (!SmartFinderSettings.isSmartMapRunning(this)) {
				startActivity(new Intent(this, SmartMapActivity.class));
				finish();
			}
			finish();
			SmartFinderSettings.setSmartFinderSwitch(getApplicationContext(), true);
			// A present username turns backup on, and members also get tracking on and wipe off. A
			// non-empty email independently turns snapshot and locate on.
			if (!AccountHelper.isUsernameMissing(getApplicationContext())) {
				SmartFinderSettings.setBackupSwitch(getApplicationContext(), true);
				if (AccountHelper.isMember(getApplicationContext())) {
					SmartFinderSettings.setTrackingSwitch(getApplicationContext(), true);
					SmartFinderSettings.setWipeSwitch(getApplicationContext(), false);
				}
			}

			if (!TextUtils.isEmpty(AccountHelper.getEmail(getApplicationContext()))) {
				SmartFinderSettings.setSnapshootSwitch(getApplicationContext(), true);
				SmartFinderSettings.setLocateSwitch(getApplicationContext(), true);
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		// Each step's wrapper and its button lead to the same request, followed by that step's
		// event code.
		switch (view.getId()) {
		default:
			break;

		case R.id.admin_wrapper:
		case R.id.enable_device_admin_button:
			requestDeviceAdmin();
			EventLog.logWithTimestamp(EventLog.logCode1202);
			EventTracker.logEvent(getApplicationContext(), EventLog.logCode1202);
			break;
		case R.id.auto_location_wrapper:
		case R.id.enable_auto_location_button:
			requestNewPassword();
			EventLog.logWithTimestamp(EventLog.logCode1204);
			EventTracker.logEvent(getApplicationContext(), EventLog.logCode1204);
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enable_smart_finder_steps);
		adminComponent = new ComponentName(this, com.melrelix.easyfinder.smart.AdminReceiver.class);
		devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		adminStatusIcon = (ImageView) findViewById(R.id.admin_status_icon);
		locationStatusIcon = (ImageView) findViewById(R.id.location_status_icon);
		adminStepView = findViewById(R.id.admin_step);
		locationStepView = findViewById(R.id.location_step);
		findViewById(R.id.enable_device_admin_button).setOnClickListener(this);
		findViewById(R.id.enable_auto_location_button).setOnClickListener(this);
		findViewById(R.id.admin_wrapper).setOnClickListener(this);
		findViewById(R.id.auto_location_wrapper).setOnClickListener(this);

		// Records under event 1110 whether a lock password already existed when the screen opened,
		// as 6 or 7.
		if (DeviceUtils.isLockPasswordSet(this)) {
			EventLog.logInt("1110", 6);
			EventTracker.logEvent(getApplicationContext(), "1110", "6");
		} else {
			EventLog.logInt("1110", 7);
			EventTracker.logEvent(getApplicationContext(), "1110", "7");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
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
		// Both states are read fresh because the user may change them in system settings and then
		// come back here.
		boolean adminActive = devicePolicyManager.isAdminActive(adminComponent);
		boolean passwordSet = DeviceUtils.isLockPasswordSet(this);
		if (adminActive && passwordSet) {
			if (!SmartFinderSettings.isSmartMapRunning(this)) {
				startActivity(new Intent(this, SmartMapActivity.class));
			}
			finish();
			SmartFinderSettings.setSmartFinderSwitch(getApplicationContext(), true);
		}
		adminStatusIcon.setImageResource(adminActive ? R.drawable.number_one_done : R.drawable.number_one);
		locationStatusIcon.setImageResource(passwordSet ? R.drawable.number_two_done : R.drawable.number_two);
		adminStepView.setVisibility(adminActive ? View.GONE : View.VISIBLE);
		// The location step shows only when the admin is active and no password is set, so the
		// steps appear one at a time. Example: admin off shows only step one; admin on with no
		// password shows only step two; both done finishes the activity above.
		locationStepView.setVisibility((passwordSet || adminStepView.getVisibility() == View.VISIBLE) ? View.GONE
				: View.VISIBLE);

		TextView adminTitle = (TextView) findViewById(R.id.enable_device_admin_title);
		TextView autoLocationTitle = (TextView) findViewById(R.id.enable_auto_location_title);
		ImageView adminContractIcon = (ImageView) findViewById(R.id.enable_device_admin_contract_icon);
		ImageView autoLocationContractIcon = (ImageView) findViewById(R.id.enable_auto_location_contract_icon);
		adminTitle.setText(adminActive ? getResources().getString(R.string.device_admin_enabled_title)
				: getResources().getString(R.string.enabled_device_admin));
		autoLocationTitle.setText(passwordSet ? getResources().getString(
				R.string.auto_location_enabled_title) : getResources().getString(R.string.open_location_title));
		adminTitle.setTextColor(adminActive ? getResources().getColor(R.color.text_color_grey)
				: getResources().getColor(R.color.text_color_black));
		autoLocationTitle.setTextColor(passwordSet ? getResources().getColor(R.color.text_color_grey)
				: getResources().getColor(R.color.text_color_black));
		// The contract icon and the grey title mark a finished step.
		adminContractIcon.setVisibility(adminActive ? View.VISIBLE : View.GONE);
		autoLocationContractIcon.setVisibility(passwordSet ? View.VISIBLE : View.GONE);
	}
}
