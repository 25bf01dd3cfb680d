/*
 * Lets the user enter a name and an email, both prefilled from the preference store. On save it
 * validates the email, stores both values and starts dispatcher flow 7. afterTextChanged enables
 * saving only for non-empty input and clamps long text without an @ through the handler.
 * EmailSuggestAdapter and EmailTextWatcher drive autocomplete from the first typed character.
 * handleResultCode shows a success or network-error dialog for codes 7001 and 13001 and ignores
 * other codes.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melrelix.insurance.R;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.ui.dialog.CustomDialogBuilder;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

public class BindEmailActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

	private Context context;
	private String email;
	private LinearLayout titleBar;
	private TextView titleView;
	private ImageView clearNameButton;
	private ImageView clearEmailButton;

	private EditText nameEdit;
	AutoCompleteTextView emailEdit;

	private Button saveButton;
	private Button hiddenButton;

	private CustomDialog dialog;

	final String[] emailSuffixes = { "@sohu.com", "@139.com", "@gmail.com", "@hotmail.com", "@163.com", "@126.com", "@qq.com", "@sina.com",
			"@yahoo.com", "@189.cn" };

	/**
	 * Receives the clamped email text that afterTextChanged posts in the message data under the
	 * key "email".
	 */
	Handler handler = new BindEmailHandler(this);

	public static Intent createIntent(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, BindEmailActivity.class);
		return intent;
	}

	/**
	 * onCreate runs this after initViews, so the adapter's watcher is added beside the activity's
	 * own watcher and both run on every edit. Threshold 1 starts suggestions after one character.
	 */
	private void setupEmailAutoComplete() {
		EmailSuggestAdapter adapter = new EmailSuggestAdapter(this, this);
		emailEdit.setAdapter(adapter);
		emailEdit.addTextChangedListener(new EmailTextWatcher(this, adapter));
		emailEdit.setThreshold(1);
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title_name);
		titleBar = (LinearLayout) findViewById(R.id.title_rl_second);
		clearNameButton = (ImageView) findViewById(R.id.clear_user_name);
		clearEmailButton = (ImageView) findViewById(R.id.clear_user_email);
		nameEdit = (EditText) findViewById(R.id.user_name);
		emailEdit = (AutoCompleteTextView) findViewById(R.id.user_email);
		saveButton = (Button) findViewById(R.id.btn_save_info);
		titleView.setText(getString(R.string.IS_home_policy_bind_email_title));

		hiddenButton = (Button) findViewById(R.id.ic_action_image_id);
		hiddenButton.setVisibility(View.GONE);
		
		titleBar.setOnClickListener(this);
		clearNameButton.setOnClickListener(this);
		clearEmailButton.setOnClickListener(this);
		nameEdit.setOnClickListener(this);
		emailEdit.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		emailEdit.addTextChangedListener(this);
		saveButton.setEnabled(false);
		// context must be assigned before initViews, which onCreate does. Stored values fill the
		// fields only when non-empty. Setting the email text triggers afterTextChanged, which
		// enables the save button for a stored email.
		PreferenceStore preferenceStore = AppConfig.getInstance(context).preferenceStore;
		String name = preferenceStore.getString(SettingKey.user_name, "");
		String mail = preferenceStore.getString(SettingKey.user_email, "");
		if (!TextUtils.isEmpty(name)) {
			nameEdit.setText(name);
		}
		if (!TextUtils.isEmpty(mail)) {
			emailEdit.setText(mail);
		}

	}

	@Override
	public void handleResultCode(String resultCode) {
		// The base handling runs first. Only the two known codes open a dialog, kept in the dialog
		// field, and any other code leaves the screen unchanged.
		super.handleResultCode(resultCode);
		if ("7001".equals(resultCode)) {
			// 成功
			CustomDialogBuilder builder = CustomDialog.builder(this);
			builder.setTitleRes(R.string.IS_worm_tip).setMessageRes(R.string.IS_updated_successfully).setCancelable(true);
			builder.setPositiveButtonRes(R.string.IS_lable_ok, new BindEmailExitListener(this));
			dialog = builder.create();
			dialog.show();
		} else if ("13001".equals(resultCode)) {
			// 断网
			CustomDialogBuilder builder = CustomDialog.builder(this);
			builder.setTitleRes(R.string.IS_worm_tip).setMessageRes(R.string.IS_send_receive_net_error_toast).setCancelable(true);
			builder.setPositiveButtonRes(R.string.IS_lable_ok, new BindEmailDismissListener(this));
			dialog = builder.create();
			dialog.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_activity_bind_email);
		context = this;
		initViews();
		setupEmailAutoComplete();
	}

	@Override
	protected void onResume() {
		super.onResume();
		InsuranceEventTracker.trackResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		InsuranceEventTracker.trackPause(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Clamps only trimmed text longer than 37 characters that has no @. For example, 40
		// letters are cut to their first 37, which are sent through the handler instead of set
		// here, since setting the text here would call this watcher again. A long address
		// containing @ is kept whole.
		email = emailEdit.getText().toString().trim();
		if (email.length() > 37) { // 未输入@时截断过长的输入
			if (!email.contains("@")) {
				email = email.substring(0, 37);
				Message msg = new Message();
				msg.getData().putString("email", email);
				handler.sendMessage(msg);
			}

		}
		if (TextUtils.isEmpty(email)) {
			saveButton.setEnabled(false);
		} else {
			saveButton.setEnabled(true);
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.title_rl_second) {
			finish();
		} else if (id == R.id.clear_user_name) {
			nameEdit.setText("");
		} else if (id == R.id.clear_user_email) {
			emailEdit.setText("");
		} else if (id == R.id.btn_save_info) {
			// Empty input does nothing. The save event is tracked before validation, so rejected
			// attempts are counted too. Only a valid email is stored, together with the name,
			// which may be empty.
			String emailString = emailEdit.getText().toString().trim();
			String nameString = nameEdit.getText().toString().trim();
			if (!TextUtils.isEmpty(emailString)) {
				InsuranceEventTracker.trackEvent(BindEmailActivity.this, InsuranceEventTracker.eventCode8001);
				
				if (!DeviceInfo.isValidEmail(emailEdit.getText().toString().trim())) {
					Toast.makeText(context, getString(R.string.IS_input_error), Toast.LENGTH_LONG).show();
				} else {
					PreferenceStore preferenceStore = AppConfig.getInstance(context).preferenceStore;
					preferenceStore.putString(SettingKey.user_name, nameString);
					preferenceStore.putString(SettingKey.user_email, emailString);
					
					// A uid that is empty or at most five characters starts startActiveFlow with 0
					// and false; a longer uid uses startFlowWithCode. Both pass code 7.
					String uid = DeviceInfo.getUid(context);
					if (TextUtils.isEmpty(uid) || uid.length() <= 5) {
						TaskDispatcher.startActiveFlow(this, context, 7, 0, false);
					} else {
						TaskDispatcher.startFlowWithCode(this, context, 7);
					}
					
				}

			}
		}

	}

}
