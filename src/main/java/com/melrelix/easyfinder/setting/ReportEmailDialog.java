/*
 * Lets the user edit a report email address in a title-less dialog. The field is pre-filled with
 * the address from AccountHelper. As text changes, the submit button is enabled only while the
 * field is non-empty. The submit and cancel clicks are handed to separate listener classes. The
 * submit listener also receives the address that was stored when the dialog opened.
 */
package com.melrelix.easyfinder.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.EditText;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;

public class ReportEmailDialog extends Activity implements TextWatcher {

	/**
	 * Read in onResume and onTextChanged to decide whether submit is enabled.
	 */
	EditText emailInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_report_email);

		// Passed to the submit listener unchanged, so it holds the address as it was before the
		// user edited the field.
		String existingEmail = AccountHelper.getEmail(getApplicationContext());
		emailInput = (EditText) findViewById(R.id.email_input);
		emailInput.setText(existingEmail);
		emailInput.addTextChangedListener(this);
		findViewById(R.id.report_email_submit)
				.setOnClickListener(new ReportEmailSubmitListener(this, existingEmail));
		findViewById(R.id.report_email_cancel)
				.setOnClickListener(new ReportEmailCancelListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Button state here follows the field, which starts with the stored email; after that,
		// onTextChanged follows what is typed.
		if (TextUtils.isEmpty(emailInput.getText().toString())) {
			findViewById(R.id.report_email_submit).setEnabled(false);
			findViewById(R.id.report_email_submit).setBackgroundResource(
					R.drawable.btn_background_disable);
		} else {
			findViewById(R.id.report_email_submit).setEnabled(true);
			findViewById(R.id.report_email_submit).setBackgroundResource(
					R.drawable.btn_background);
		}
	}

	/** There's no need to implement these methods */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	/**
	 * Reads the field itself rather than the s argument. Any non-empty text enables submit, even
	 * whitespace or a malformed address, because checking the format is not done here.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(emailInput.getText().toString())) {
			findViewById(R.id.report_email_submit).setEnabled(false);
			findViewById(R.id.report_email_submit).setBackgroundResource(
					R.drawable.btn_background_disable);
		} else {
			findViewById(R.id.report_email_submit).setEnabled(true);
			findViewById(R.id.report_email_submit).setBackgroundResource(
					R.drawable.btn_background);
		}
	}

}
