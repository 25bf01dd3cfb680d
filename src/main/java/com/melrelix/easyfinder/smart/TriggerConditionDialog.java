package com.melrelix.easyfinder.smart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melrelix.easyfinder.R;

/**
 * Picks how many failed unlocks start Smart Finder; OK stores the count that AdminReceiver
 * compares against.
 */
public class TriggerConditionDialog extends Activity implements View.OnClickListener {

	static final int MIN_TIMES = 1;
	static final int MAX_TIMES = 10;

	private int times;
	private TextView timesView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_trigger_condition);
		timesView = (TextView) findViewById(R.id.middle_text);
		findViewById(R.id.up_button).setOnClickListener(this);
		findViewById(R.id.down_button).setOnClickListener(this);
		findViewById(R.id.ok_button).setOnClickListener(this);
		times = SmartFinderSettings.getTriggerTimes(getApplicationContext());
		timesView.setText(String.valueOf(times));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.up_button:
			times = Math.min(MAX_TIMES, times + 1);
			timesView.setText(String.valueOf(times));
			break;
		case R.id.down_button:
			times = Math.max(MIN_TIMES, times - 1);
			timesView.setText(String.valueOf(times));
			break;
		case R.id.ok_button:
			SmartFinderSettings.setTriggerTimes(getApplicationContext(), times);
			finish();
			break;
		default:
			break;
		}
	}
}
