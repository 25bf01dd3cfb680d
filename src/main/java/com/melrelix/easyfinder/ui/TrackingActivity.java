/*
 * Tracking feature screen. onCreate fills the static texts, attaches listeners for the action
 * button, bottom bar and sign-in row, and logs whether the user is a member. onResume recomputes
 * visibility from AccountHelper each time the screen is shown. It shows the action button for a
 * matching user type, the sign-in row for users without a username, the expiry line for members
 * with an expiry, and the level line for every type except the non-member one. showConfirmDialog
 * builds a two-button premium prompt.
 */
package com.melrelix.easyfinder.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;

public class TrackingActivity extends BaseActivity {

	Button actionButton;
	TextView infoText;
	TextView detailText; 
    View bottomView;
	/**
	 * Holds the expiry time from AccountHelper.getExpiredTime; it is refreshed in onResume.
	 */
	String address;
	boolean isSignedIn;


	AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

	/**
	 * Package-private, so helper classes in this package can open it; CancelListener and
	 * ConfirmListener both receive the dialog instance.
	 */
	final void showConfirmDialog() {
        final Dialog dialog = new Dialog(TrackingActivity.this, R.style.dialog);
        View view = View.inflate(TrackingActivity.this, R.layout.custom_dialog_base, null);
        TextView t = (TextView) view.findViewById(R.id.title);
        t.setText(R.string.get_premium_title);

        t = (TextView) view.findViewById(R.id.message);
        t.setText(R.string.new_feature_get_premium_dialog_msg);

        Button cancelButton = (Button) view.findViewById(R.id.cancel);
        Button confirmButton = (Button) view.findViewById(R.id.confirm);
        dialog.setContentView(view);
        dialog.show();
        cancelButton.setOnClickListener(new CancelListener(this, dialog));
        confirmButton.setOnClickListener(new ConfirmListener(this, dialog));

    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tracking);
		TextView title = (TextView) findViewById(R.id.title_text);
		title.setText(R.string.edge_menu_refresh_history);
		View backButton = findViewById(R.id.back_btn);
		backButton.setOnClickListener(new TrackingBackListener(this));

		TextView textView0 = (TextView) findViewById(R.id.text0);
		// Html.fromHtml renders the markup inside the string resources.
		textView0.setText(Html.fromHtml(getString(R.string.new_feature_trackingcell_title1)));

		TextView textView1 = (TextView) findViewById(R.id.text1);
		textView1.setText(Html.fromHtml(getString(R.string.new_feature_trackingcell_title2)));

		this.actionButton = (Button) findViewById(R.id.action_btn);
		this.infoText = (TextView) findViewById(R.id.text2);
		this.detailText = (TextView) findViewById(R.id.text3);
		this.actionButton.setOnClickListener(new TrackingPayClickListener(this));
		bottomView = findViewById(R.id.menu_bottom_bar);
		bottomView.setVisibility(View.VISIBLE);
		bottomView.setOnClickListener(new TrackingMenuClickListener(this));
		// Logs 2 for members and 1 for others, to both EventLog and EventTracker.
		EventLog.logInt(EventLog.logCode1800, AccountHelper.isMember(this) ? 2 : 1);
		EventTracker.logEvent(getApplicationContext(), EventLog.logCode1800, AccountHelper.isMember(this) ? "2" : "1");
		findViewById(R.id.tracking_signin_layout).setOnClickListener(new SignInClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		address = AccountHelper.getExpiredTime(getApplicationContext());
		isSignedIn = AccountHelper.isUserTypeMatched(this);
		// With a matching type, the action button shows and the sign-in row hides. Otherwise the
		// button hides, and the row shows only while no username is stored.
		if(isSignedIn){
			this.actionButton.setVisibility(View.VISIBLE);
			findViewById(R.id.tracking_signin_layout).setVisibility(View.GONE);
		}else{
			this.actionButton.setVisibility(View.GONE);
			if (AccountHelper.isUsernameMissing(getApplicationContext())) 
				findViewById(R.id.tracking_signin_layout).setVisibility(View.VISIBLE);
			else
				findViewById(R.id.tracking_signin_layout).setVisibility(View.GONE);
		}
		// Both checks must pass. Example: an empty expiry hides the line even for a member.
		if (!TextUtils.isEmpty(address) && AccountHelper.isMember(getApplicationContext())) {
			this.detailText.setVisibility(View.VISIBLE);
			this.detailText.setText(getString(R.string.new_feature_trackingcell_validuntil, address));
		} else {
			this.detailText.setVisibility(View.GONE);
		}
		// The level line is hidden only for NON_MEMBER_USER_TYPE; every other type shows its level
		// name.
		if (AccountHelper.getUserType(this) == AccountHelper.NON_MEMBER_USER_TYPE) {
			infoText.setVisibility(View.GONE);
		} else {
			this.infoText.setVisibility(View.VISIBLE);
			this.infoText.setText(getString(R.string.new_feature_trackingcell_level, AccountHelper.getLevelName(this)));
		}

	}
}
