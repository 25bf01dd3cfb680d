/*
 * Instruction screen for the phone lock feature. It sets the title, makes the back arrow finish
 * the activity, and renders the HTML description with the SMS lock and unlock commands formatted
 * into it. The lifecycle overrides only call the superclass.
 */
package com.melrelix.easyfinder.phone;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.melrelix.easyfinder.R;

public class PhoneLockActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_lock);

		TextView feature = (TextView) findViewById(R.id.text_feature_name);
        feature.setText(R.string.phone_lock);
        
        findViewById(R.id.img_arrow_featurepage).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        TextView lockFeatureName = (TextView) findViewById(R.id.lock_feature_name);
        lockFeatureName.setText(Html.fromHtml(getString(R.string.feature_instruction_title)));
        TextView lockFeatureDesc = (TextView) findViewById(R.id.lock_feature_desc);
        // The lock command is the first format argument and the unlock command the second, so
        // their order must match the placeholders in phone_lock_desc.
        lockFeatureDesc.setText(Html.fromHtml(getString(R.string.phone_lock_desc,
                getString(R.string.sms_command_lock), getString(R.string.sms_command_unlock))));
		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
