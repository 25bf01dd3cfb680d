/*
 * Shows and edits the smart finder settings: a master switch and five options (scheduled locate,
 * snapshot, backup, tracking, wipe), all stored through SmartFinderSettings. Each option is
 * reachable from its row layout and from its checkbox, and both ids go to the one onClick, which
 * checks account rules first, then stores the new state and logs it to EventLog and EventTracker.
 * onResume reads the stored settings again and redraws switches, label colors and enabled state,
 * so the screen follows what is stored rather than what was last clicked. Dialogs come from
 * createDialogView, and their buttons either restore a checkbox from stored settings or open an
 * account or login screen.
 */
package com.melrelix.easyfinder.smart;

import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.ui.BaseActivity;

/**
 * 智能找回设置界面。
 */
public class SmartFinderActivity extends BaseActivity implements
		OnClickListener {
	/**
	 * Used with adminComponent in enableSmartFinder to check whether AdminReceiver is an active
	 * device admin before the master setting can be stored as on.
	 */
	DevicePolicyManager devicePolicyManager;
	ComponentName adminComponent;
	/**
	 * Application context passed to every SmartFinderSettings and AccountHelper call in this
	 * class.
	 */
	Context appContext;

	private ImageView animationView;
	/**
	 * Taken once in initViews and again when playback starts, so stopAnimation has a drawable even
	 * if the intro animation never played.
	 */
	AnimationDrawable animation;
	/**
	 * Text views that refreshLabelColors turns gray while the master setting is off.
	 */
	private TextView statusLabel, locateLabel, wipeLabel, snapshotLabel,
			backupLabel, trackingLabel;
	private TextView triggerTimesView, unlockTimesView, wipeHint;
	CheckBox locateSwitch, snapshotSwitch, backupSwitch;
	private CheckBox trackingSwitch, wipeSwitch;
	private CheckBox masterSwitch;

	/**
	 * Order matters: initViews must run before playAnimationIfNeeded, which reads animationView.
	 * reportStatus logs the stored state once each time the activity is created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smartfinder);
		appContext = getApplicationContext();
		adminComponent = new ComponentName(this, AdminReceiver.class);
		devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);

		((TextView) findViewById(R.id.tv_title)).setText(R.string.smartfinder);
		// The title bar's left icon closes this screen.
		findViewById(R.id.iv_left).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		initViews();
		reportStatus();
		playAnimationIfNeeded();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops and hides the intro animation if it is still running when the activity is
		// destroyed.
		stopAnimation();
	}

	/**
	 * Plays only when the launching intent has the extra named after isSmartFinderAnimPlayed set
	 * to true and the master setting is off. Example: extra true and setting off makes the view
	 * visible and starts it; extra true and setting on does nothing.
	 */
	private void playAnimationIfNeeded() {
		if (getIntent().getBooleanExtra(
				AccountSettingKey.isSmartFinderAnimPlayed.toString(), false)
				&& !SmartFinderSettings.getSmartFinderSwitch(appContext)) {
			animationView.setVisibility(View.VISIBLE);
			// Start is posted so it runs once the view is attached, not during onCreate.
			animationView.post(new Runnable() {
				@Override
				public void run() {
					animation = (AnimationDrawable) animationView
							.getBackground();
					animation.start();
				}
			});
		}
	}

	/**
	 * Does nothing unless the drawable is running, so the view keeps its visibility when the
	 * animation never started. Called on every master toggle and from onDestroy.
	 */
	private void stopAnimation() {
		if (animation.isRunning()) {
			animation.stop();
			animationView.setVisibility(View.GONE);
		}
	}

	/**
	 * Finds every view and makes this activity the single click listener for both the checkboxes
	 * and their rows; onClick tells them apart by view id.
	 */
	private void initViews() {
		masterSwitch = (CheckBox) findViewById(R.id.cb_master);
		locateSwitch = (CheckBox) findViewById(R.id.cb_schedulelocate);
		snapshotSwitch = (CheckBox) findViewById(R.id.cb_takesnapshot);
		backupSwitch = (CheckBox) findViewById(R.id.cb_backup);
		trackingSwitch = (CheckBox) findViewById(R.id.cb_tracking);
		wipeSwitch = (CheckBox) findViewById(R.id.cb_wipe);

		triggerTimesView = (TextView) findViewById(R.id.tv_cmdneed);
		unlockTimesView = (TextView) findViewById(R.id.tv_unlocktimes);
		locateLabel = (TextView) findViewById(R.id.tv_schedulelocate);
		statusLabel = (TextView) findViewById(R.id.tv_masterswitch);
		snapshotLabel = (TextView) findViewById(R.id.tv_takesnapshot);
		backupLabel = (TextView) findViewById(R.id.tv_backup);
		trackingLabel = (TextView) findViewById(R.id.tv_tracking);
		wipeLabel = (TextView) findViewById(R.id.tv_wipe);
		wipeHint = (TextView) findViewById(R.id.tv_wipehint);

		animationView = (ImageView) findViewById(R.id.iv_smartart);
		animation = (AnimationDrawable) animationView.getBackground();

		masterSwitch.setOnClickListener(this);
		locateSwitch.setOnClickListener(this);
		snapshotSwitch.setOnClickListener(this);
		backupSwitch.setOnClickListener(this);
		trackingSwitch.setOnClickListener(this);
		wipeSwitch.setOnClickListener(this);

		// layout_trigger has no checkbox; its click opens the trigger condition screen.
		findViewById(R.id.layout_master).setOnClickListener(this);
		findViewById(R.id.layout_trigger).setOnClickListener(this);
		findViewById(R.id.layout_schedulelocate).setOnClickListener(this);
		findViewById(R.id.layout_takesnapshot).setOnClickListener(this);
		findViewById(R.id.layout_backup).setOnClickListener(this);
		findViewById(R.id.layout_tracking).setOnClickListener(this);
		findViewById(R.id.layout_wipe).setOnClickListener(this);
	}

	/**
	 * Covers only the trigger row and the five option rows and checkboxes; the master row and
	 * switch stay enabled so smart finder can always be turned back on.
	 */
	private void setSmartControlsEnabled(boolean enabled) {
		findViewById(R.id.layout_trigger).setEnabled(enabled);
		findViewById(R.id.layout_schedulelocate).setEnabled(enabled);
		findViewById(R.id.layout_takesnapshot).setEnabled(enabled);
		findViewById(R.id.layout_backup).setEnabled(enabled);
		findViewById(R.id.layout_tracking).setEnabled(enabled);
		findViewById(R.id.layout_wipe).setEnabled(enabled);

		locateSwitch.setEnabled(enabled);
		snapshotSwitch.setEnabled(enabled);
		backupSwitch.setEnabled(enabled);
		trackingSwitch.setEnabled(enabled);
		wipeSwitch.setEnabled(enabled);
	}

	/**
	 * Pause and resume are reported to EventTracker as a matched pair.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		EventTracker.trackPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventTracker.trackResume(this);
		// On a device that doesn't support smart finder, the stored master setting is forced off
		// on every resume, and updateSmartFinderSwitch logs code 1402 each time.
		if (!DeviceUtils.isSmartFinderSupported(this)) {
			updateSmartFinderSwitch(false);
		}
		// Runs on every resume so the views show whatever is stored when the screen comes back to
		// the front.
		refreshSwitches();
		refreshLabelColors();
		setSmartControlsEnabled(SmartFinderSettings.getSmartFinderSwitch(appContext));
		// Both text views are formatted with the stored trigger count.
		triggerTimesView.setText(getString(R.string.tv_cmdneed,
				SmartFinderSettings.getTriggerTimes(appContext)));
		unlockTimesView.setText(getString(R.string.tv_unlocktimes,
				SmartFinderSettings.getTriggerTimes(appContext)));
	}

	/**
	 * Stores the master setting and logs code 1402 with value 1 to both logs, whether enable is
	 * true or false.
	 */
	private void updateSmartFinderSwitch(boolean enable) {
		SmartFinderSettings.setSmartFinderSwitch(appContext, enable);
		EventLog.logInt(EventLog.logCode1402, 1);
		EventTracker.logEvent(getApplicationContext(), EventLog.logCode1402,"1");
	}

	/** 待处理的选项：4：追踪项，5：擦除项 */
	int pendingIndex = 0;

	/**
	 * Each option has two ids. A row id (layout_*) flips the checkbox in code first, because a row
	 * click doesn't toggle the CheckBox. A checkbox id (cb_*) reads the state the widget has
	 * already toggled. After that, both paths store and log the same way. Guards come before any
	 * change: a failed guard stores nothing and leaves a dialog to fix the checkbox.
	 */
	@Override
	public void onClick(View v) {
		if (v == null) {
			return;
		}
		switch (v.getId()) {
		case R.id.layout_master:
			masterSwitch.setChecked(!masterSwitch.isChecked());
			// Neither branch here is sure to change the stored setting, so the lines after it read
			// the setting again. Example: admin inactive, row tapped: the checkbox becomes checked
			// and EnableSmartFinderActivity opens. The setting is still false, so refreshSwitches
			// unchecks the master again.
			if (masterSwitch.isChecked()) {
				enableSmartFinder();
				EventLog.logWithTimestamp(EventLog.logCode1401);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1401);
			} else {
				showDisableDialog();
			}
			setSmartControlsEnabled(SmartFinderSettings.getSmartFinderSwitch(appContext));
			refreshSwitches();
			refreshLabelColors();
			// Any master toggle stops the intro animation.
			stopAnimation();
			break;
		// Same as the row case, except the checkbox has already toggled itself.
		case R.id.cb_master:
			if (masterSwitch.isChecked()) {
				enableSmartFinder();
				EventLog.logWithTimestamp(EventLog.logCode1401);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1401);
			} else {
				showDisableDialog();
			}
			setSmartControlsEnabled(SmartFinderSettings.getSmartFinderSwitch(appContext));
			refreshSwitches();
			refreshLabelColors();
			stopAnimation();
			break;
		// Opens TriggerConditionDialog and logs code 1415.
		case R.id.layout_trigger:
			startActivity(new Intent(getApplicationContext(),
					TriggerConditionDialog.class));
			EventLog.logWithTimestamp(EventLog.logCode1415);
			EventTracker.logEvent(getApplicationContext(), EventLog.logCode1415);
			break;
		// Locate needs a stored email. If it is empty, only the login dialog opens and the
		// checkbox is left as it was. Otherwise it logs 1405 for on and 1406 for off.
		case R.id.layout_schedulelocate:
			if (TextUtils.isEmpty(AccountHelper.getEmail(appContext))) {
				showLoginDialog(getString(R.string.login_email));
				break;
			}
			locateSwitch.setChecked(!locateSwitch.isChecked());
			SmartFinderSettings.setLocateSwitch(appContext, locateSwitch.isChecked());
			EventLog.logWithTimestamp(locateSwitch.isChecked() ? EventLog.logCode1405
					: EventLog.logCode1406);
			if (locateSwitch.isChecked()) {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1405);
			} else {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1406);
			}
			break;
		case R.id.cb_schedulelocate:
			// Here the widget has already toggled, so the wrong check state stays visible until
			// the login dialog's cancel listener resets it from stored settings.
			if (TextUtils.isEmpty(AccountHelper.getEmail(appContext))) {
				showLoginDialog(getString(R.string.login_email));
				break;
			}
			SmartFinderSettings.setLocateSwitch(appContext, locateSwitch.isChecked());
			EventLog.logWithTimestamp(locateSwitch.isChecked() ? EventLog.logCode1405
					: EventLog.logCode1406);
			if (locateSwitch.isChecked()) {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1405);
			} else {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1406);
			}
			break;
		case R.id.layout_takesnapshot:
			// Snapshot follows the same email rule as locate and logs 1407 for on and 1408 for
			// off.
			if (TextUtils.isEmpty(AccountHelper.getEmail(appContext))) {
				showLoginDialog(getString(R.string.snapshot_email));
				break;
			}
			snapshotSwitch.setChecked(!snapshotSwitch.isChecked());
			SmartFinderSettings.setSnapshootSwitch(appContext, snapshotSwitch.isChecked());
			EventLog.logWithTimestamp(snapshotSwitch.isChecked() ? EventLog.logCode1407
					: EventLog.logCode1408);
			if (snapshotSwitch.isChecked()) {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1407);
			} else {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1408);
			}
			break;
		case R.id.cb_takesnapshot:
			if (TextUtils.isEmpty(AccountHelper.getEmail(appContext))) {
				showLoginDialog(getString(R.string.snapshot_email));
				break;
			}
			SmartFinderSettings.setSnapshootSwitch(appContext, snapshotSwitch.isChecked());
			EventLog.logWithTimestamp(snapshotSwitch.isChecked() ? EventLog.logCode1407
					: EventLog.logCode1408);
			if (snapshotSwitch.isChecked()) {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1407);
			} else {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1408);
			}
			break;
		case R.id.layout_backup:
			// Backup needs a username instead of an email and logs 1409 for on and 1410 for off.
			if (AccountHelper.isUsernameMissing(appContext)) {
				showUpdateAccountDialog();
				break;
			}
			backupSwitch.setChecked(!backupSwitch.isChecked());
			SmartFinderSettings.setBackupSwitch(appContext, backupSwitch.isChecked());
			EventLog.logWithTimestamp(backupSwitch.isChecked() ? EventLog.logCode1409
					: EventLog.logCode1410);
			if (backupSwitch.isChecked()) {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1409);
			} else {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1410);
			}
			break;
		case R.id.cb_backup:
			// The checkbox's own toggle is undone by showUpdateAccountDialog's cancel listener.
			if (AccountHelper.isUsernameMissing(appContext)) {
				showUpdateAccountDialog();
				break;
			}
			SmartFinderSettings.setBackupSwitch(appContext, backupSwitch.isChecked());
			EventLog.logWithTimestamp(backupSwitch.isChecked() ? EventLog.logCode1409
					: EventLog.logCode1410);
			if (backupSwitch.isChecked()) {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1409);
			} else {
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1410);
			}
			break;
		case R.id.layout_tracking:
			// Only members can change tracking; a member without a username gets TipLoginDialog. A
			// non-member gets the checkbox forced unchecked, pendingIndex 4 and the option dialog.
			// Logs 1411 for on and 1412 for off.
			if (AccountHelper.isMember(getApplicationContext())) {
				if (AccountHelper.isUsernameMissing(getApplicationContext())) {
					startActivity(new Intent(getApplicationContext(),
							TipLoginDialog.class));
					break;
				}
				trackingSwitch.setChecked(!trackingSwitch.isChecked());
				SmartFinderSettings.setTrackingSwitch(appContext, trackingSwitch.isChecked());
				EventLog.logWithTimestamp(trackingSwitch.isChecked() ? EventLog.logCode1411
						: EventLog.logCode1412);
				if (trackingSwitch.isChecked()) {
					EventTracker.logEvent(getApplicationContext(), EventLog.logCode1411);
				} else {
					EventTracker.logEvent(getApplicationContext(), EventLog.logCode1412);
				}
				break;
			}
			trackingSwitch.setChecked(false);
			pendingIndex = 4;
			showOptionDialog(getString(R.string.tracking_message));
			break;
		case R.id.cb_tracking:
			// Same rules as the tracking row, but the checkbox has already toggled.
			if (AccountHelper.isMember(getApplicationContext())) {
				if (AccountHelper.isUsernameMissing(getApplicationContext())) {
					startActivity(new Intent(getApplicationContext(),
							TipLoginDialog.class));
					break;
				}
				SmartFinderSettings.setTrackingSwitch(appContext, trackingSwitch.isChecked());
				EventLog.logWithTimestamp(trackingSwitch.isChecked() ? EventLog.logCode1411
						: EventLog.logCode1412);
				if (trackingSwitch.isChecked()) {
					EventTracker.logEvent(getApplicationContext(), EventLog.logCode1411);
				} else {
					EventTracker.logEvent(getApplicationContext(), EventLog.logCode1412);
				}
				break;
			}
			trackingSwitch.setChecked(false);
			pendingIndex = 4;
			showOptionDialog(getString(R.string.tracking_message));
			break;
		case R.id.layout_wipe:
			// Wipe uses the same member and username rules as tracking, with pendingIndex 5. Logs
			// 1413 for on and 1414 for off.
			if (AccountHelper.isMember(getApplicationContext())) {
				if (AccountHelper.isUsernameMissing(getApplicationContext())) {
					startActivity(new Intent(getApplicationContext(),
							TipLoginDialog.class));
					break;
				}
				wipeSwitch.setChecked(!wipeSwitch.isChecked());
				SmartFinderSettings.setWipeSwitch(appContext, wipeSwitch.isChecked());
				EventLog.logWithTimestamp(wipeSwitch.isChecked() ? EventLog.logCode1413
						: EventLog.logCode1414);
				if (wipeSwitch.isChecked()) {
					EventTracker.logEvent(getApplicationContext(), EventLog.logCode1413);
				} else {
					EventTracker.logEvent(getApplicationContext(), EventLog.logCode1414);
				}
				break;
			}
			wipeSwitch.setChecked(false);
			pendingIndex = 5;
			showOptionDialog(getString(R.string.wipe_message));
			break;
		case R.id.cb_wipe:
			// Same rules as the wipe row, but the checkbox has already toggled.
			if (AccountHelper.isMember(getApplicationContext())) {
				if (AccountHelper.isUsernameMissing(getApplicationContext())) {
					startActivity(new Intent(getApplicationContext(),
							TipLoginDialog.class));
					break;
				}
				SmartFinderSettings.setWipeSwitch(appContext, wipeSwitch.isChecked());
				EventLog.logWithTimestamp(wipeSwitch.isChecked() ? EventLog.logCode1413
						: EventLog.logCode1414);
				if (wipeSwitch.isChecked()) {
					EventTracker.logEvent(getApplicationContext(), EventLog.logCode1413);
				} else {
					EventTracker.logEvent(getApplicationContext(), EventLog.logCode1414);
				}
				break;
			}
			wipeSwitch.setChecked(false);
			pendingIndex = 5;
			showOptionDialog(getString(R.string.wipe_message));
			break;
		// Any other id is ignored.
		default:
			break;
		}
	}

	/**
	 * Logs code 1400 with 2 when the master setting is off. When it is on, it logs 1, then a pair
	 * (1, n) for each option, with odd n for on and even n for off: locate 1/2, snapshot 3/4,
	 * backup 5/6, tracking 7/8, wipe 9/10. Example: on with only backup enabled gives 1, then
	 * (1,2), (1,4), (1,5), (1,8), (1,10).
	 */
	private void reportStatus() {
		if (!SmartFinderSettings.getSmartFinderSwitch(appContext)) {
			EventLog.logInt(EventLog.logCode1400, 2);
			EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"2");
		} else {
			EventLog.logInt(EventLog.logCode1400, 1);
			EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1");
			if (SmartFinderSettings.getLocateSwitch(appContext)) {
				EventLog.logTwoInts(EventLog.logCode1400, 1, 1);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1","1");
			} else {
				EventLog.logTwoInts(EventLog.logCode1400, 1, 2);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1","2");
			}
			if (SmartFinderSettings.getSnapshootSwitch(appContext)) {
				EventLog.logTwoInts(EventLog.logCode1400, 1, 3);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1","3");
			} else {
				EventLog.logTwoInts(EventLog.logCode1400, 1, 4);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1","4");
			}
			if (SmartFinderSettings.getBackupSwitch(appContext)) {
				EventLog.logTwoInts(EventLog.logCode1400, 1, 5);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1","5");
			} else {
				EventLog.logTwoInts(EventLog.logCode1400, 1, 6);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1","6");
			}
			if (SmartFinderSettings.getTrackingSwitch(appContext)) {
				EventLog.logTwoInts(EventLog.logCode1400, 1, 7);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1","7");
			} else {
				EventLog.logTwoInts(EventLog.logCode1400, 1, 8);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1","8");
			}
			if (SmartFinderSettings.getWipeSwitch(appContext)) {
				EventLog.logTwoInts(EventLog.logCode1400, 1, 9);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1","9");
			} else {
				EventLog.logTwoInts(EventLog.logCode1400, 1, 10);
				EventTracker.logEvent(getApplicationContext(), EventLog.logCode1400,"1","10");
			}
		}
	}

	/**
	 * With the master setting off, every checkbox shows unchecked no matter what each option has
	 * stored. The stored option values are not changed, so they show again once the master is on.
	 */
	final void refreshSwitches() {
		if (!SmartFinderSettings.getSmartFinderSwitch(appContext)) {
			masterSwitch.setChecked(false);
			locateSwitch.setChecked(false);
			snapshotSwitch.setChecked(false);
			backupSwitch.setChecked(false);
			trackingSwitch.setChecked(false);
			wipeSwitch.setChecked(false);
		} else {
			// In this branch the stored master value is always true.
			masterSwitch.setChecked(SmartFinderSettings.getSmartFinderSwitch(appContext));
			locateSwitch.setChecked(SmartFinderSettings.getLocateSwitch(appContext));
			snapshotSwitch.setChecked(SmartFinderSettings.getSnapshootSwitch(appContext));
			backupSwitch.setChecked(SmartFinderSettings.getBackupSwitch(appContext));
			trackingSwitch.setChecked(SmartFinderSettings.getTrackingSwitch(appContext));
			wipeSwitch.setChecked(SmartFinderSettings.getWipeSwitch(appContext));
		}
	}

	/**
	 * Off means gray text and a hidden trigger area. On means dark gray labels, a separate color
	 * for the trigger count and a light gray wipe hint.
	 */
	final void refreshLabelColors() {
		if (!SmartFinderSettings.getSmartFinderSwitch(appContext)) {
			locateLabel.setTextColor(appContext.getResources().getColor(
					R.color.gray_color));
			triggerTimesView.setTextColor(appContext.getResources().getColor(
					R.color.gray_color));
			statusLabel.setTextColor(appContext.getResources().getColor(
					R.color.gray_color));
			snapshotLabel.setTextColor(appContext.getResources().getColor(
					R.color.gray_color));
			backupLabel.setTextColor(appContext.getResources().getColor(
					R.color.gray_color));
			trackingLabel.setTextColor(appContext.getResources().getColor(
					R.color.gray_color));
			wipeHint.setTextColor(appContext.getResources().getColor(
					R.color.gray_color));
			wipeLabel.setTextColor(appContext.getResources().getColor(
					R.color.gray_color));
			findViewById(R.id.layout_trigger_area).setVisibility(View.GONE);
		} else {
			locateLabel.setTextColor(appContext.getResources().getColor(
					R.color.common_darkgray_color));
			triggerTimesView.setTextColor(appContext.getResources().getColor(
					R.color.common_gray_blue_color_third));
			statusLabel.setTextColor(appContext.getResources().getColor(
					R.color.common_darkgray_color));
			snapshotLabel.setTextColor(appContext.getResources().getColor(
					R.color.common_darkgray_color));
			backupLabel.setTextColor(appContext.getResources().getColor(
					R.color.common_darkgray_color));
			trackingLabel.setTextColor(appContext.getResources().getColor(
					R.color.common_darkgray_color));
			wipeHint.setTextColor(appContext.getResources().getColor(
					R.color.lightgray_color));
			wipeLabel.setTextColor(appContext.getResources().getColor(
					R.color.common_darkgray_color));
			findViewById(R.id.layout_trigger_area).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Stores the setting as on only when all three hold: admin active, device supported and not
	 * already on. Any other case, including already on, opens EnableSmartFinderActivity and stores
	 * nothing. Example: admin active, supported and off stores true and logs 1403.
	 */
	private void enableSmartFinder() {
		if (devicePolicyManager.isAdminActive(adminComponent)
				&& DeviceUtils.isSmartFinderSupported(appContext)
				&& !SmartFinderSettings.getSmartFinderSwitch(appContext)) {
			SmartFinderSettings.setSmartFinderSwitch(appContext, true);
			// The map screen opens only when isSmartMapRunning reports false.
			if (!SmartFinderSettings.isSmartMapRunning(appContext)) {
				startActivity(new Intent(this, SmartMapActivity.class));
			}
			EventLog.logWithTimestamp(EventLog.logCode1403);
			EventTracker.logEvent(getApplicationContext(), EventLog.logCode1403);
		} else {
			startActivity(new Intent(SmartFinderActivity.this,
					EnableSmartFinderActivity.class));
		}
	}

	/**
	 * 确认关闭智能找回的对话框。
	 */
	private void showDisableDialog() {
		// Nothing is stored until the right button is pressed.
		final Dialog dialog = new Dialog(SmartFinderActivity.this,
				R.style.CommonDialogStyle);
		View contentView = createDialogView(
				getString(R.string.disable_smartfinder),
				getString(R.string.bt_smart_ok));
		dialog.setContentView(contentView);
		dialog.show();

		contentView.findViewById(R.id.left_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel puts the master checkbox back to the stored value, which is still on.
				masterSwitch.setChecked(SmartFinderSettings.getSmartFinderSwitch(appContext));
				dialog.cancel();
			}
		});
		contentView.findViewById(R.id.right_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The setting is stored first, because refreshSwitches and refreshLabelColors read
				// it.
				updateSmartFinderSwitch(false);
				refreshSwitches();
				refreshLabelColors();
				setSmartControlsEnabled(false);
				dialog.cancel();
			}
		});
	}

	/**
	 * 备份项在账号用户名缺失时弹出的对话框。
	 */
	private void showUpdateAccountDialog() {
		// Both buttons go through cancel(), which fires the OnCancelListener, so the backup
		// checkbox is always reset to its stored value when the dialog closes.
		final Dialog dialog = new Dialog(this, R.style.CommonDialogStyle);
		View contentView = createDialogView(
				getString(R.string.update_public_version),
				getString(R.string.bt_smart_update));
		dialog.setContentView(contentView);
		dialog.show();
		dialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				backupSwitch.setChecked(SmartFinderSettings.getBackupSwitch(appContext));
			}
		});

		contentView.findViewById(R.id.left_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		contentView.findViewById(R.id.right_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens account settings with the update flag true and the relogin flag false.
				Intent accountSettings = new Intent(SmartFinderActivity.this,
						AccountSettingsActivity.class);
				accountSettings.putExtra(
						AccountSettingsActivity.PARAM_IS_UPDATE, true);
				accountSettings.putExtra(
						AccountSettingsActivity.PARAM_RELOGIN_EMAIL, false);
				startActivity(accountSettings);
				dialog.cancel();
			}
		});
	}

	/**
	 * 定位和快照项缺少邮箱时弹出的对话框，带邮箱输入框。
	 */
	private void showLoginDialog(String msg) {
		// Shared by locate and snapshot, so the cancel listener resets both checkboxes from stored
		// settings, whichever one opened it.
		final Dialog dialog = new Dialog(this, R.style.CommonDialogStyle);
		View contentView = createDialogView(msg,
				getString(R.string.bt_smart_login));
		final EditText editEmail = (EditText) contentView
				.findViewById(R.id.et_update_email);
		// The email field is hidden in the common layout and shown only for this dialog.
		editEmail.setVisibility(View.VISIBLE);
		dialog.setContentView(contentView);
		dialog.show();
		dialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				locateSwitch.setChecked(SmartFinderSettings.getLocateSwitch(appContext));
				snapshotSwitch.setChecked(SmartFinderSettings.getSnapshootSwitch(appContext));
			}
		});

		contentView.findViewById(R.id.left_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		contentView.findViewById(R.id.right_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// An invalid email clears the field and shows a hint, and the dialog stays open. A
				// valid email opens account settings with the same flags as the backup dialog.
				String email = editEmail.getText().toString();
				boolean isEmailValid = DeviceUtils.isValidEmail(
						email);
				if (isEmailValid) {
					Intent accountSettings = new Intent(SmartFinderActivity.this,
							AccountSettingsActivity.class);
					accountSettings.putExtra(
							AccountSettingsActivity.PARAM_IS_UPDATE, true);
					accountSettings.putExtra(
							AccountSettingsActivity.PARAM_RELOGIN_EMAIL, false);
					startActivity(accountSettings);
					dialog.cancel();
				} else {
					editEmail.setText("");
					editEmail.setHint(getString(R.string.login_input_email));
				}
			}
		});
	}

	/**
	 * 追踪和擦除项不可用时弹出的对话框。
	 */
	private void showOptionDialog(String msg) {
		// The option name is put into the option_need_login message. The caller has already forced
		// its checkbox unchecked, so this dialog has no cancel listener.
		final Dialog dialog = new Dialog(SmartFinderActivity.this,
				R.style.CommonDialogStyle);
		View contentView = createDialogView(
				getString(R.string.option_need_login, msg),
				getString(R.string.bt_smart_goto));
		dialog.setContentView(contentView);
		dialog.show();

		contentView.findViewById(R.id.left_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only this button resets pendingIndex; going to login leaves it at 4 or 5.
				pendingIndex = 0;
				dialog.cancel();
			}
		});

		contentView.findViewById(R.id.right_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the stored email to LoginActivity, which may be empty.
				Intent intent = new Intent(SmartFinderActivity.this,
						LoginActivity.class);
				intent.putExtra(LoginActivity.PARAM_EMAIL,
						AccountHelper.getEmail(appContext));
				startActivity(intent);
				dialog.cancel();
			}
		});
	}

	/** 创建对话框模板 */
	private View createDialogView(String message, String right) {
		// Inflates the common dialog, sets the smart finder background, hides the title and fills
		// the message and right button text. The left button keeps its text from the layout, and
		// callers attach both listeners.
		View contentView = View.inflate(SmartFinderActivity.this,
				R.layout.common_dialog, null);
		contentView.findViewById(R.id.ll_dialog_area)
				.setBackgroundResource(R.drawable.smartfinder_erecting);
		contentView.findViewById(R.id.tv_dialog_title).setVisibility(View.GONE);
		TextView content = (TextView) contentView.findViewById(R.id.tv_message);
		Button right_btn = (Button) contentView.findViewById(R.id.right_btn);

		content.setText(message);
		right_btn.setText(right);
		return contentView;
	}
}
