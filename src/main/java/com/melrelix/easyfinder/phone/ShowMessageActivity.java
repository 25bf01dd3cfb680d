/*
 * Instruction screen for the show-message feature. It sets the title, makes the back arrow finish
 * the activity, and renders the HTML description with the SMS message command formatted into it.
 * Unlike the alarm screen, it reports nothing to EventTracker.
 */
package com.melrelix.easyfinder.phone;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.melrelix.easyfinder.R;

public class ShowMessageActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_message);

		TextView feature = (TextView) findViewById(R.id.text_feature_name);
        feature.setText(R.string.show_message);
        
        findViewById(R.id.img_arrow_featurepage).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        TextView showFeatureName = (TextView) findViewById(R.id.show_message_feature_name);
        showFeatureName.setText(Html.fromHtml(getString(R.string.feature_instruction_title)));
        TextView showFeatureDesc = (TextView) findViewById(R.id.show_message_feature_desc);
        // getString formats the command into show_message_desc first, and Html.fromHtml then
        // parses the combined text, so markup in the command is rendered too.
        showFeatureDesc.setText(Html.fromHtml(getString(R.string.show_message_desc,
                getString(R.string.sms_command_message))));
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
