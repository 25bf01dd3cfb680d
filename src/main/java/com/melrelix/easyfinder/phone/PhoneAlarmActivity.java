/*
 * Instruction screen for the phone alarm feature. onCreate sets the title and renders the HTML
 * instruction texts, with the SMS alarm command formatted into the description. It makes the back
 * arrow finish the activity and hands the start button to AlarmStartListener, which sends the
 * alarm command to the main service. onResume and onPause report the screen's visible periods to
 * EventTracker.
 */
package com.melrelix.easyfinder.phone;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.EventTracker;

public class PhoneAlarmActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_alarm);
        TextView feature = (TextView) findViewById(R.id.text_feature_name);
        feature.setText(R.string.phone_alarm);
        findViewById(R.id.img_arrow_featurepage).setOnClickListener(
            new View.OnClickListener() {
                public void onClick(View view) {
                    finish();
                }
            });

        TextView alarmFeatureName = (TextView) findViewById(R.id.phone_feature_name);
        alarmFeatureName.setText(Html.fromHtml(getString(R.string.feature_instruction_title)));
        TextView alarmFeatureDesc = (TextView) findViewById(R.id.phone_feature_desc);
        // getString first inserts the alarm command into phone_alarm_desc as its format argument,
        // and Html.fromHtml then parses the combined text, so markup in either string is rendered.
        alarmFeatureDesc.setText(Html.fromHtml(getString(R.string.phone_alarm_desc,
                getString(R.string.sms_command_alarm))));
        findViewById(R.id.img_phone_alarm_start).setOnClickListener(new AlarmStartListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with trackPause in onPause, so every resume reported here is later closed by a
        // pause call.
        EventTracker.trackResume(PhoneAlarmActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventTracker.trackPause(PhoneAlarmActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
