/*
 * Collects a phone number, prefilled from the stored value or else from the device number trimmed
 * to its last 11 characters. On save it stores the number and starts dispatcher flow 7 when a
 * current_id is stored. The back key is intercepted to show an exit dialog whose left and right
 * buttons use PhoneBindConfirmListener and PhoneBindDismissListener. onResume posts a message to
 * ImeHandler 10 ms later.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melrelix.insurance.R;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.ui.dialog.MessageDialog;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.Logger;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

public class BindPhoneNumberActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

	Handler handler = new ImeHandler(this);

	private Button saveButton;
	private ImageView clearButton;
	private String phone;
	EditText phoneEdit;
	Context context;
	private TextView titleView;
	private Button actionButton;
	private LinearLayout titleBar;
	private PreferenceStore preferences;

	MessageDialog exitDialog;

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title_name);
		actionButton = (Button) findViewById(R.id.ic_action_image_id);
		titleView.setText(R.string.IS_home_policy_bind_phonenumber_title);
		titleBar = (LinearLayout) findViewById(R.id.title_rl_second);
		phoneEdit = (EditText) findViewById(R.id.phone_number);
		clearButton = (ImageView) findViewById(R.id.clear_phone_number);
		saveButton = (Button) findViewById(R.id.btn_save_info);
		actionButton.setVisibility(View.GONE);
		// With the title bar and action button hidden, only the clear and save buttons can reach
		// onClick; the action button has no branch there anyway.
		titleBar.setVisibility(View.GONE);
		clearButton.setOnClickListener(this);
		actionButton.setOnClickListener(this);
		phoneEdit.addTextChangedListener(this);
		saveButton.setOnClickListener(this);
		// context must be set before initViews, which onCreate does.
		preferences = AppConfig.getInstance(context).preferenceStore;
		// The device number is used only when none is stored. A longer value keeps its last 11
		// characters, so a 13-character number drops its first two.
		phone = preferences.readString(SettingKey.user_input_phone_crypt, "");
		if (TextUtils.isEmpty(phone)) {
			phone = DeviceInfo.getPhoneNumber(context);
			if (phone != null) {
				if (phone.length() > 11) {
					phone = phone.substring(phone.length() - 11, phone.length());
				}
			}
		}
		phoneEdit.setText(phone);
	}

	private void showExitDialog() {

		exitDialog = new MessageDialog(context, context.getString(R.string.IS_worm_tip), context.getString(R.string.IS_bind_phonenumber_dialog_msg),
				context.getString(R.string.IS_bind_phonenumber_dialog_exit), context.getString(R.string.IS_bind_phonenumber_dialog_goon));
		exitDialog.setLeftButtonListener(exitListener);
		exitDialog.setRightButtonListener(continueListener);
		exitDialog.show();
	}

	/**
	 * Field initializers run before onCreate, so both listeners exist by the time showExitDialog
	 * runs.
	 */
	private View.OnClickListener exitListener = new PhoneBindConfirmListener(this);
	private View.OnClickListener continueListener = new PhoneBindDismissListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_activity_bind_phone_number);
		context = this;
		initViews();
	}

	@Override
	protected void onResume() {
		// The message is queued before the base resume runs and is handled 10 ms later by
		// ImeHandler.
		handler.sendEmptyMessageDelayed(0, 10);
		super.onResume();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String num = s.toString();
		if (!DeviceInfo.isValidPhoneNumber(num)) {

		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.clear_phone_number) {
			phoneEdit.setText("");
		} else if (id == R.id.btn_save_info) {
			// Saving needs a non-empty number that DeviceInfo.isValidPhoneNumber accepts; anything
			// else only shows a toast.
			if (!TextUtils.isEmpty(phoneEdit.getText().toString()) && DeviceInfo.isValidPhoneNumber(phoneEdit.getText().toString())) {
				String current_id = preferences.getString(SettingKey.current_id, "");
				String old_phone_num = preferences.readString(SettingKey.user_input_phone_crypt, "");
				String new_phone_num = phoneEdit.getText().toString();
				// A changed number resets is_phonenum_upload to false, and both phone keys are
				// then written with commitString. The flow starts only when current_id is stored;
				// otherwise only an error is logged.
				if (!old_phone_num.equals(new_phone_num)) {
					preferences.putBoolean(SettingKey.is_phonenum_upload, Boolean.valueOf(false));
				}
				preferences.commitString(SettingKey.user_input_phone_crypt, phoneEdit.getText().toString());
				preferences.commitString(SettingKey.user_input_phone_crypt_temp, phoneEdit.getText().toString());
				if (!TextUtils.isEmpty(current_id)) {
					TaskDispatcher.startFlowWithCode(this, context.getApplicationContext(), 7);
				}else {
					Logger.error("test", "异常!!");
				}
			} else {
				Toast.makeText(context, getString(R.string.IS_input_num_error), Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back never finishes the screen directly; it always opens the exit dialog and consumes
		// the key event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showExitDialog();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
