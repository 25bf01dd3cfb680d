/*
 * Shows the result page after buying or renewing a policy, in a success or failure layout chosen
 * by the "type" string extra ("ok" or "fail"). onCreate compares the "id" extra with the stored
 * renewal id to decide whether renewal fields or plain policy fields are read from the private
 * store. bindViews then fills in dates, id, order time, phone and price, and attaches click
 * handlers. Every onResume switches between an email prompt and the stored name and email. Clicks
 * open other pages, show a call dialog, restart a flow after failure, or return to HomeActivity
 * with the activities above it cleared.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.ui.dialog.MessageDialog;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

/**
 * 购买保险反馈页.
 */
public class CreatePolicyActivity extends BaseActivity implements
		OnClickListener {
	private LinearLayout fillEmailLayout = null;
	private LinearLayout nameLayout = null;
	private LinearLayout emailLayout = null;
	private LinearLayout showLayout = null;
	private ImageView closeImage = null;
	private TextView userNameView = null;
	private TextView userEmailView = null;
	/**
	 * Holds the "type" extra. Only "ok" and "fail" pick a layout in bindViews. With any other
	 * value, including this empty default, the back key only finishes, while the title bar still
	 * returns to HomeActivity.
	 */
	private String policyStatus = "";
	private String policyId = "";
	/**
	 * When true, bindViews reads the cycle flag, dates, id, order time and price from the
	 * policy_renew_* fields; the phone number is read the same way either way.
	 */
	private boolean isRenew = false;
	Context context;
	MessageDialog dialog;
	private View actionButton;

	/**
	 * Must run after setContentView, and after onCreate sets isRenew and policyStatus, because it
	 * looks up views and branches on both.
	 */
	private void bindViews() {
		PreferenceStore privateSet = AppConfig.getInstance(context).privateStore;
		PreferenceStore publicSet = AppConfig.getInstance(context).publicStore;
		String isCycleValue = "";
		int isCycle = 0;

		// A cycle flag of "Y" sets isCycle to 1. Any other value, including the "N" default,
		// keeps it at 0.
		if (isRenew) {

			isCycleValue = privateSet.getString(PolicyField.policy_renew_iscycle, "N");

		} else {
			isCycleValue = privateSet.getString(PolicyField.policy_iscycle, "N");

		}

		if (isCycleValue.equals("Y")) {
			isCycle = 1;
		}
		RelativeLayout failLayout = (RelativeLayout) findViewById(R.id.fail_layout);
		ScrollView successLayout = (ScrollView) findViewById(R.id.success_layout);
		TextView policyIdView = (TextView) findViewById(R.id.home_policy_id);
		TextView titleText = (TextView) findViewById(R.id.title_name);
		TextView orderTimeView = (TextView) findViewById(R.id.home_policy_order_time);
		TextView detailShowList = (TextView) findViewById(R.id.detail_show_list);
		TextView phoneView = (TextView) findViewById(R.id.home_policy_phone);
		TextView chargeView = (TextView) findViewById(R.id.home_policy_charge);
		TextView startTimeView = (TextView) findViewById(R.id.home_policy_start_time);
		userNameView = (TextView) findViewById(R.id.detail_user_name);
		userEmailView = (TextView) findViewById(R.id.detail_user_email);
		TextView endTimeView = (TextView) findViewById(R.id.home_policy_end_time);
		TextView startTimeViewTitle = (TextView) findViewById(R.id.home_policy_start_time_title);
		TextView tvHelp = (TextView) findViewById(R.id.tv_help);
		LinearLayout callLayout = (LinearLayout) findViewById(R.id.call_layout);
		RelativeLayout toFillEmailLayout = (RelativeLayout) findViewById(R.id.to_fill_email_layout);
		fillEmailLayout = (LinearLayout) findViewById(R.id.fill_email_layout);
		nameLayout = (LinearLayout) findViewById(R.id.name_layout);
		emailLayout = (LinearLayout) findViewById(R.id.email_layout);
		LinearLayout titleLayout = (LinearLayout) findViewById(R.id.title_rl_second);
		Button repay = (Button) findViewById(R.id.create_re_pay);
		LinearLayout infoTextLayout = (LinearLayout) findViewById(R.id.info_text);

		showLayout = (LinearLayout) findViewById(R.id.show_layout);
		closeImage = (ImageView) findViewById(R.id.close_image);
		actionButton = (Button) findViewById(R.id.ic_action_image_id);
		// The shared title action button is not used on this page.
		actionButton.setVisibility(View.GONE);

		toFillEmailLayout.setOnClickListener(this);
		detailShowList.setOnClickListener(this);
		repay.setOnClickListener(this);
		titleLayout.setOnClickListener(this);
		tvHelp.setOnClickListener(this);
		callLayout.setOnClickListener(this);
		closeImage.setOnClickListener(this);
		showLayout.setOnClickListener(this);

		String startTime = "";
		String endTime = "";
		if (isRenew) {
			startTime = privateSet.getString(PolicyField.policy_renew_start_time,
					"");
		} else {
			startTime = privateSet.getString(PolicyField.policy_start_time, "");
		}

		if (isRenew) {
			endTime = privateSet.getString(PolicyField.policy_renew_end_time, "");
		} else {
			endTime = privateSet.getString(PolicyField.policy_end_time, "");
		}

		// Dates are shown only when a start time is stored. With isCycle 0, both start and end
		// appear. With 1, the end date is hidden and the start title switches to its alternate
		// text.
		if (!TextUtils.isEmpty(startTime)) {
			if (isCycle == 0) {
				endTimeView.setVisibility(View.VISIBLE);
				startTimeViewTitle
						.setText(getString(R.string.IS_home_policy_start_time_title));
				startTimeView.setText(DeviceInfo.formatDate(startTime));
				endTimeView.setText(String.format(
						getString(R.string.IS_home_policy_end_time),
						DeviceInfo.formatDate(endTime)));
			} else {
				endTimeView.setVisibility(View.GONE);
				startTimeViewTitle
						.setText(getString(R.string.IS_home_policy_start_time_no));
				startTimeView.setText(DeviceInfo.formatDate(startTime));
			}
		}

		// In the failure case the repay button gets the repayment label. In the success case the
		// same button returns home, as handled in onClick.
		if (policyStatus.equals("fail")) {
			failLayout.setVisibility(View.VISIBLE);
			successLayout.setVisibility(View.GONE);
			titleText.setText(getString(R.string.IS_IS_buy_fail_title));
			repay.setText(R.string.IS_home_policy_repayment);
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode9005);
		} else if (policyStatus.equals("ok")) {
			failLayout.setVisibility(View.GONE);
			successLayout.setVisibility(View.VISIBLE);
			repay.setText(R.string.IS_create_button);
			titleText.setText(getString(R.string.IS_IS_buy_ok_title));
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode9004);
		}

		// 设置policy id
		String id = "";
		if (isRenew) {
			id = privateSet.getString(PolicyField.policy_renew_id,
					"");
		} else {
			id = privateSet.getString(PolicyField.policy_id,
					"");
		}
		// Only the part before the first dash is shown, so "12345-02" displays as "12345". An id
		// without a dash is shown whole, and an empty id leaves the view unchanged.
		if (!TextUtils.isEmpty(id)) {
			if (id.contains("-")) {
				id = id.substring(0, id.indexOf("-"));
			}
			policyIdView.setText(id);
		}

		// 设置订单时间
		String orderTime = "";
		if (isRenew) {
			orderTime = privateSet.getString(PolicyField.policy_renew_order_time,
					"");
		} else {
			orderTime = privateSet.getString(PolicyField.policy_order_time, "");
		}
		// With no stored order time, the whole info block is hidden rather than shown empty.
		if (!TextUtils.isEmpty(orderTime)) {
			infoTextLayout.setVisibility(View.VISIBLE);
			orderTimeView.setText(DeviceInfo.formatDate(orderTime));
		} else {
			infoTextLayout.setVisibility(View.GONE);
		}

		// 设置电话号，如果电话为空则显示提示文字
		String number = "";

		String userPhone = publicSet.getCryptString(
				SettingKey.user_input_phone_crypt, "");
		number = privateSet.getString(PolicyField.policy_phone_num,
				"");

		String phoneblank = getString(R.string.IS_creat_policy_without_phonenumber);
		// The number from getCryptString takes priority over the phone stored with the policy.
		// When both are empty, the placeholder string is shown.
		if (!TextUtils.isEmpty(userPhone)) {
			phoneView.setText(userPhone);
		} else if (!TextUtils.isEmpty(number)) {
			phoneView.setText(number);
		} else {
			phoneView.setText(phoneblank);
		}

		// 设置保单价格
		String chargeText = "";
		if (isRenew) {
			chargeText = privateSet.getString(PolicyField.policy_renew_peroid_type,
					"");
		} else {
			chargeText = privateSet.getString(PolicyField.policy_peroid_type, "");
		}
		// The stored period type text goes into the charge view as is, even when empty.
		chargeView.setText(chargeText);
		// 设置订单页面状态
		if (policyStatus.equals("ok")) {
			String cycleStartTime = "";
			if (isRenew) {
				cycleStartTime = privateSet.getString(PolicyField.policy_renew_start_time,
						"");
			} else {
				cycleStartTime = privateSet.getString(PolicyField.policy_start_time, "");
			}
			// A cycling policy that succeeded but has no start time yet is shown as waiting: the
			// status, date title, date text, button and page title are all replaced. This
			// overrides the success title set above, and the date block above did nothing because
			// the same start time is empty.
			if (isCycle != 0 && TextUtils.isEmpty(cycleStartTime)) {
				TextView orderStatusView = (TextView) findViewById(R.id.policy_status);
				orderStatusView.setText(R.string.IS_home_policy_submit_success_wait);

				endTimeView.setVisibility(View.GONE);
				startTimeViewTitle
						.setText(getString(R.string.IS_home_policy_valid_time_title));
				startTimeView.setText(R.string.IS_policy_waitfor_charge);
				repay.setText(R.string.IS_policy_view_policy);
				((TextView) findViewById(R.id.title_name)).setText(R.string.IS_policy_wait_title);
			}
		}

	}

	private void showCallDialog() {
		dialog = new MessageDialog(context, context.getString(R.string.IS_worm_tip),
				context.getString(R.string.IS_home_policy_msg_call_service),
				context.getString(R.string.IS_label_cancel),
				context.getString(R.string.IS_label_ok));
		dialog.setLeftButtonListener(cancelCallListener);
		dialog.setRightButtonListener(confirmCallListener);
		dialog.show();
	}

	private OnClickListener cancelCallListener = new PolicyDismissListener(this);
	private OnClickListener confirmCallListener = new PolicyCallListener(
			this);

	/**
	 * After a success, the back key starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, which brings
	 * an existing HomeActivity in the task forward and removes the activities above it. Otherwise
	 * this page just closes.
	 */
	@Override
	public void onBackPressed() {
		if (policyStatus.equals("ok")) {
			Intent intent = new Intent(this, HomeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("type", "normal");
			startActivity(intent);
			finish();
		} else {
			finish();
		}

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.detail_show_list) {
			Intent intent = PolicyProvisionsActivity.createIntent(context);
			// Here the "type" extra is the boolean isRenew, unlike the string "type" this activity
			// receives.
			intent.putExtra("type", isRenew);
			startActivity(intent);
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode4003);
		} else if (id == R.id.create_re_pay) {
			// With a status other than "ok" or "fail", this button does nothing.
			if (policyStatus.equals("ok")) {
				Intent intent = new Intent(this, HomeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("type", "normal");
				startActivity(intent);
				finish();
				InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode4005);
			} else if (policyStatus.equals("fail")) {
				// Failure restarts a flow through TaskDispatcher with this activity, its context
				// and flow type 1.
				TaskDispatcher.startFlowWithType(this, context, 1);
				InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode4006);
			}
		} else if (id == R.id.tv_help) {
			Intent intent = ShowCaseActivity.newIntent(context);
			intent.putExtra("CAN_BUY", true);
			startActivity(intent);
		} else if (id == R.id.call_layout) {
			showCallDialog();
		} else if (id == R.id.title_rl_second) {
			// Only a failure closes the page directly. Any other status, empty included, goes back
			// to HomeActivity as after a success.
			if (policyStatus.equals("fail")) {
				finish();
			} else {
				Intent intent = new Intent(this, HomeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("type", "normal");
				startActivity(intent);
				finish();
			}
		} else if (id == R.id.to_fill_email_layout) {
			startActivity(BindEmailActivity.createIntent(context));
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode4004);
		} else if (id == R.id.show_layout) {
			// Tapping the reminder banner opens the same email binding page as the fill-email row.
			startActivity(BindEmailActivity.createIntent(context));
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode4004);
		} else if (id == R.id.close_image) {
			// Hides the reminder only until the next onResume, which shows it again while no email
			// is stored.
			showLayout.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_activity_create);
		context = this;
		// The extras are read only when the intent has any; otherwise policyStatus and policyId
		// keep their empty defaults.
		if (getIntent().getExtras() != null) {
			policyStatus = getIntent().getStringExtra("type");
			policyId = getIntent().getStringExtra("id");
		}
		String policyIdStr = AppConfig.getInstance(context).privateStore
				.getString(PolicyField.policy_renew_id, "");
		// Example: an "id" extra of "R100" with a stored renewal id of "R100" makes this a
		// renewal. An empty extra never does, even when the stored renewal id is also empty.
		if (!TextUtils.isEmpty(policyId) && policyId.equals(policyIdStr)) {
			isRenew = true;
		}
		// Runs after context is set, since bindViews reads the stores through
		// AppConfig.getInstance(context).
		bindViews();

	}

	@Override
	protected void onPause() {
		super.onPause();
		InsuranceEventTracker.trackPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		InsuranceEventTracker.trackResume(this);
		PreferenceStore publicSet = AppConfig.getInstance(context).publicStore;
		String name = publicSet.getString(SettingKey.user_name, "");
		String email = publicSet.getString(SettingKey.user_email, "");
		// Checked again on every resume, so an email stored while another page was open is shown
		// on return. With no email, the fill-email row and banner show; otherwise the name and
		// email rows show.
		if (TextUtils.isEmpty(email)) {
			fillEmailLayout.setVisibility(View.VISIBLE);
			emailLayout.setVisibility(View.GONE);
			nameLayout.setVisibility(View.GONE);
			showLayout.setVisibility(View.VISIBLE);
		} else {
			fillEmailLayout.setVisibility(View.GONE);
			emailLayout.setVisibility(View.VISIBLE);
			nameLayout.setVisibility(View.VISIBLE);
			showLayout.setVisibility(View.GONE);
			userNameView.setText(name);
			userEmailView.setText(email);
		}
	}
}
