/*
 * Collects the number to report, either typed in or picked from a contact, in a title-less dialog.
 * The field starts with the number stored under securitynum. Event 1505 is logged each time the
 * dialog is created. Submit, pick-contact and cancel clicks go to separate listener classes; those
 * classes reach the package-visible fields below directly. A picked contact's numbers are read
 * through ContactReader. A single number fills the field, and several numbers open a chooser whose
 * selection is handled by ContactChoiceListener.
 */
package com.melrelix.easyfinder.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.melrelix.android.ContactReader;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

import java.util.Vector;

public class ReportNumberDialog extends Activity implements TextWatcher {
	
	/**
	 * Read and written by ReportNumberSubmitListener; together with numberInput, number and type
	 * it is package-visible for that reason.
	 */
	SettingsStore settings;
	EditText numberInput;
	String number;
	int type;
	private Cursor pickedCursor;
	private Cursor contactCursor;
	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_report_number);

		settings = ServiceLocator.getInstance(this).settings;
		// Forwarded to the submit listener's checks; 1 changes what happens after a valid number
		// is saved.
		type = getIntent().getIntExtra("type", 0);
		numberInput = (EditText) findViewById(R.id.number_input);
		submitButton = (Button) findViewById(R.id.report_number_submit);
		numberInput.setText(settings.getString(LogKeys.securitynum));
		numberInput.addTextChangedListener(this);
		
		EventLog.logWithTimestamp(EventLog.logCode1505);
    	EventTracker.logEvent(getApplicationContext(), EventLog.logCode1505);
		
		findViewById(R.id.report_number_submit)
				.setOnClickListener(new ReportNumberSubmitListener(this));
		
		// On first display, submit is enabled only if a number is stored. The six-character rule
		// in onTextChanged applies only once the text changes, but the setText above already
		// triggers that listener.
		if (settings.getString(LogKeys.securitynum).equals("")){
			submitButton.setEnabled(false);
		}else{
			submitButton.setEnabled(true);
			submitButton.setBackgroundResource(R.drawable.btn_background);
		}
		 
		findViewById(R.id.report_number_pick_contact)
				.setOnClickListener(new ReportNumberPickContactListener(this));
		findViewById(R.id.report_number_cancel)
				.setOnClickListener(new ReportNumberCancelListener(this));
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

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * The key listener attached here goes with every chooser built through this method.
	 */
	public AlertDialog.Builder buildContactChooser(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setOnKeyListener(new ReportNumberKeyListener(this));
        return builder;
    }
	
	/**
	 * Request code that onActivityResult matches for a contact pick.
	 */
	static final int PICK_CONTACT = 6;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or an unknown request code skips all handling, and the field keeps its
		// text.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case PICK_CONTACT:
				if (data != null) {
					Uri contactData = data.getData();
					if (contactData != null) {
						try {
							// managedQuery ties the cursor to the activity; stopManagingCursor
							// below releases that tie once the contact has been read, and the
							// cursor is closed.
							pickedCursor = managedQuery(contactData, null, null, null, null);
							ContactReader reader = new ContactReader(this);
							contactCursor = reader.queryContact(reader.getContactId(pickedCursor));
							Vector numbersVector = reader.getNumbers(contactCursor);
							// The count picks the case: 0 numbers shows a toast, 1 fills the field
							// directly, 2 or more (for example 2) builds a two-item chooser.
							if (numbersVector.size() == 0) {
								Toast.makeText(getApplicationContext(), R.string.no_number_report_number, Toast.LENGTH_LONG).show();
								
							}else if (numbersVector.size() == 1) {
								numberInput.setText((CharSequence) numbersVector.elementAt(0));
							}else {
								final CharSequence[] numbers = new CharSequence[numbersVector.size()];
								for (int i = 0; i < numbersVector.size(); i++) {
									numbers[i] = (CharSequence) numbersVector.elementAt(i);
								}
								// ContactChoiceListener gets the same array, so it can map the
								// tapped index back to its number.
								buildContactChooser(this).setTitle(R.string.select_number)
								.setItems(numbers, new ContactChoiceListener(this, numbers))
								.create().show();
							}
							stopManagingCursor(pickedCursor);
							pickedCursor.close();
						
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				break;
			
			}
		}
		// Called for every result, handled or not.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String number = numberInput.getText().toString();
		// Trimmed length decides: " 12345 " trims to 5 and disables submit, while "123456" is 6
		// and enables it.
		if (TextUtils.isEmpty(number) || number.trim().length() < 6) {
			submitButton.setEnabled(false);
			submitButton.setBackgroundResource(R.drawable.btn_background_disable);
		} else {
			submitButton.setEnabled(true);
			submitButton.setBackgroundResource(R.drawable.btn_background);
		}

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
