/*
 * Collects a phone number and starts the dispatcher's find-service flow (code 11) with it. The
 * search button stays disabled while the trimmed input is empty. Before dispatching, the number is
 * stored and find_service_ok is cleared. onPaymentFailed can then tell whether the flow set that
 * flag back to true; if it did, the policy screen opens, result 1111 is returned and this page
 * closes. Result codes 11000 and 13001 each show a tip dialog.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.ui.dialog.CustomDialogBuilder;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

public class FindServiceActivity extends BaseActivity implements TextWatcher,
		View.OnClickListener {

	private Button actionButton;
	private Button searchButton;
	private TextView titleText;
	private EditText phoneInput;
	private LinearLayout titleLayout;
	private Context appContext;
	private CustomDialog dialog;
	private ImageView clearIcon;

	/**
	 * Must run after setContentView in onCreate, because findViewById returns null before the
	 * layout is set. The button starts disabled and only afterTextChanged turns it on.
	 */
	private void initViews() {
		clearIcon = (ImageView) findViewById(R.id.clear_icon);
		searchButton = (Button) findViewById(R.id.btn_find_service);
		titleLayout = (LinearLayout) findViewById(R.id.title_rl_second);
		phoneInput = (EditText) findViewById(R.id.phone_number);
		actionButton = (Button) findViewById(R.id.ic_action_image_id);
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText(R.string.IS_home_policy_find_service_btn);
		actionButton.setVisibility(View.GONE);
		clearIcon.setOnClickListener(this);
		titleLayout.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		searchButton.setEnabled(false);
		phoneInput.addTextChangedListener(this);
	}

	private void clearInput() {
		phoneInput.setText("");
	}

	private void closePage() {
		this.finish();
	}

	private void submitPhoneNumber() {
		// Checks the raw text; whitespace-only input would pass here, but afterTextChanged keeps
		// the button disabled for it, so taps cannot reach this in that state.
		if (!TextUtils.isEmpty(phoneInput.getText())) {
			PreferenceStore localStore = AppConfig.getInstance(appContext).localSettingPref;
			localStore.putString(SettingKey.user_input_phone_num, phoneInput.getText().toString().trim());
			// Cleared before the flow starts so onPaymentFailed only acts on a true value written
			// during this attempt.
			localStore.putBoolean(SettingKey.find_service_ok, false);
			String androidId=DeviceInfo.getUid(appContext);
			// A uid longer than five characters is treated as known and goes straight to flow 11.
			// An empty or short uid, e.g. "0", goes through the active flow with this activity as
			// the first argument.
			if(!TextUtils.isEmpty(androidId)&&androidId.length()>5){
				TaskDispatcher.startFlowWithCode(this, appContext,
						11);
			}else{
				TaskDispatcher.startActiveFlow(
						this, appContext, 11, 0, false);
			}
		}

	}

	/**
	 * Builds an explicit intent for this screen; callers add any extras and start it.
	 */
	public static Intent newIntent(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, FindServiceActivity.class);
		return intent;
	}

	@Override
	public void handleResultCode(String resultCode) {
		super.handleResultCode(resultCode);
		// 11000 shows a failure message with the launcher icon and 13001 shows a network error;
		// the two differ only in text, icon and button listener. Other codes get only the base
		// class handling.
		if ("11000".equals(resultCode)) {
			CustomDialogBuilder builder = CustomDialog.builder(this);
			builder.setTitleRes(R.string.IS_worm_tip)
					.setMessageRes(R.string.IS_find_service_fail)
					.setCancelable(true).setIcon(R.drawable.is_ic_launcher);

			builder.setPositiveButtonRes(R.string.IS_lable_ok,
					new FindServiceDismissListener(this));
			dialog = builder.create();
			dialog.show();
		} else if ("13001".equals(resultCode)) {
			CustomDialogBuilder builder = CustomDialog.builder(this);
			builder.setTitleRes(R.string.IS_worm_tip)
					.setMessageRes(R.string.IS_send_receive_net_error_toast)
					.setCancelable(true);

			builder.setPositiveButtonRes(R.string.IS_lable_ok,
					new FindServiceCloseListener(this));
			dialog = builder.create();
			dialog.show();
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Trims before checking, so input of spaces alone keeps the search button disabled.
		String temp = phoneInput.getText().toString().trim();
		if (TextUtils.isEmpty(temp))
			searchButton.setEnabled(false);
		else
			searchButton.setEnabled(true);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_activity_find_service);
		appContext = this.getApplicationContext();

		initViews();
	}

	@Override
	public void onPaymentFailed() {
		super.onPaymentFailed();
		PreferenceStore localStore = AppConfig.getInstance(appContext).localSettingPref;
		boolean findServiceOK = localStore.getBoolean(SettingKey.find_service_ok, false);
		// Only a true flag, set during the flow, leads to the policy screen with result 1111 and
		// closes this page.
		if (findServiceOK) {
			DeviceInfo.startPolicyActivity(this);
			setResult(1111);
			finish();
		}
		// Reset in every case after the check, so a true value cannot trigger navigation again on
		// a later callback.
		localStore.putBoolean(SettingKey.find_service_ok, false);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_find_service) {
			submitPhoneNumber();
			// Tracked on every tap of the search button.
			InsuranceEventTracker.trackEvent(this,
					InsuranceEventTracker.eventCode8002);
		} else if (id == R.id.title_rl_second) {
			closePage();
		} else if (id == R.id.clear_icon) {
			clearInput();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		InsuranceEventTracker.trackPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		InsuranceEventTracker.trackResume(this);
	}
	
	
}
