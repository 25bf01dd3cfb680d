/*
 * Lets the user edit the report message in a title-less dialog. The field is pre-filled with the
 * stored antilost message. Submit is enabled only while isMessageValid holds, and that is checked
 * both on resume and on every text change. The "type" extra is kept for ReportSmsSubmitListener,
 * and a value of 2 makes it turn on the SIM-change switch.
 */
package com.melrelix.easyfinder.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

public class ReportSMSDialog extends Activity implements TextWatcher {

	SettingsStore settings;
	EditText messageInput;
	int type;
	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_report_sms);

		settings = ServiceLocator.getInstance(this).settings;
		// ReportNumberSubmitListener starts this dialog with type 2 when no message is stored yet.
		type = getIntent().getIntExtra("type", 0);
		submitButton = (Button) findViewById(R.id.report_sms_submit);

		messageInput = (EditText) findViewById(R.id.message_input);
		messageInput
				.setText(settings.readString(LogKeys.antilost_message_name));
		messageInput.addTextChangedListener(this);

		findViewById(R.id.report_sms_submit)
				.setOnClickListener(new ReportSmsSubmitListener(this));
		findViewById(R.id.report_sms_cancel)
				.setOnClickListener(new ReportSmsCancelListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Focus and button state are set before super.onResume, so returning to the dialog re-checks
	 * the current text as well.
	 */
	@Override
	protected void onResume() {
		messageInput.requestFocus();
		if(isMessageValid()){
			submitButton.setEnabled(isMessageValid());
			submitButton.setBackgroundResource(R.drawable.btn_background);
		}else{
			submitButton.setEnabled(isMessageValid());
			submitButton.setBackgroundResource(R.drawable.btn_background_disable);
		}
		super.onResume();
	}

	/** These methods will automatically be invoked whenever the EditText is updated */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(isMessageValid()){
			submitButton.setEnabled(isMessageValid());
			submitButton.setBackgroundResource(R.drawable.btn_background);
		}else{
			submitButton.setEnabled(isMessageValid());
			submitButton.setBackgroundResource(R.drawable.btn_background_disable);
		}
	}
	
	/**
	 * The text is valid when it is non-empty and differs from the default_report_message string.
	 * The untouched default text therefore keeps submit disabled, while a single space counts as
	 * valid.
	 */
	private boolean isMessageValid() {
		return ((!messageInput.getText().toString().equals(getString(R.string.default_report_message)) && messageInput.getText().length() != 0));
	}

}
