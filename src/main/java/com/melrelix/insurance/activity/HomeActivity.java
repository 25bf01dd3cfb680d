/*
 * Shows the stored policy on the home screen and routes taps to detail, claim, help, renewal,
 * phone-number and customer-service actions. refreshViews re-reads policyPref and localSettingPref
 * and redraws everything. It runs on each onResume and after onPaymentEnd, so stored values drive
 * the view. onCreate reads intent extras, optionally starts the renewal flow, then starts either
 * flow 6 (status 1) or flow 2. Dispatcher result codes arrive in handleResultCode, which opens
 * dialogs or the claim screen, and the need_num extra makes the first onResume open the
 * phone-number dialog as if tapped.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.ui.dialog.CustomDialogBuilder;
import com.melrelix.insurance.ui.dialog.MessageDialog;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.Logger;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

	Context context;
	LinearLayout warningLayout;
	LinearLayout phoneLayout;
	private LinearLayout policyLayout;
	private LinearLayout renewLayout;
	private TextView lineView;
	private TextView renewIdText;
	private Button continueBuyButton;
	private RelativeLayout buyLayout;
	private TextView titleText;
	private Button actionButton;
	private LinearLayout callCustomerLayout;
	private TextView policyIdText;
	private TextView policyStatusText;
	private TextView policyStatusFirstText;
	private LinearLayout policyDetailLayout;
	private TextView helpText;
	private TextView policyEndText;
	private TextView policyStartText;
	private TextView policyChargeText;
	private Button reBuyButton;
	TextView policyPhoneText;
	private LinearLayout titleLayout;
	private TextView dateTypeText;
	private RelativeLayout homeGetClaimLayout;
	MessageDialog callDialog;
	private CustomDialog dialog;
	/**
	 * Set from the RE_NEW extra; when true, onCreate starts the renewal flow with csType.
	 */
	private boolean reNewRequested=false;
	
	/**
	 * Assigned in onCreate; refreshViews uses its own local of the same name instead.
	 */
	private PreferenceStore policyStore;
	/**
	 * One-shot flag from the need_num extra, cleared after the first onResume acts on it.
	 */
	private boolean needNumber=false;
	private int csType=0;

	/**
	 * Looks up every view on each call and attaches this activity as click listener again, so
	 * repeated calls rebind the same views. Needs setContentView to have run first, which onCreate
	 * does before onResume calls this.
	 */
	final void refreshViews() {
		PreferenceStore policyStore = AppConfig.getInstance(context).policyPref;
		PreferenceStore localStore = AppConfig.getInstance(context).localSettingPref;
		policyLayout = (LinearLayout) findViewById(R.id.policy_layout);
		renewLayout = (LinearLayout) findViewById(R.id.renew_layout);
		lineView = (TextView) findViewById(R.id.line);
		renewIdText = (TextView) findViewById(R.id.renew_id);
		continueBuyButton = (Button) findViewById(R.id.continue_buy);
		buyLayout = (RelativeLayout) findViewById(R.id.buy_layout);
		titleText = (TextView) findViewById(R.id.title_name);
		titleLayout = (LinearLayout) findViewById(R.id.title_rl_second);
		reBuyButton = (Button) findViewById(R.id.re_buy);

		policyIdText = (TextView) findViewById(R.id.policy_id);
		policyStatusText = (TextView) findViewById(R.id.policy_status);
		policyStatusFirstText = (TextView) findViewById(R.id.policy_status_first_id);
		// Hidden by default and shown only for status 1 below; the no-start-date branch hides it
		// again.
		policyStatusFirstText.setVisibility(View.GONE);
		policyPhoneText = (TextView) findViewById(R.id.policy_phone);
		policyChargeText = (TextView) findViewById(R.id.policy_charge);
		policyStartText = (TextView) findViewById(R.id.policy_start_time);
		policyEndText = (TextView) findViewById(R.id.policy_end_time);
		policyDetailLayout = (LinearLayout) findViewById(R.id.policy_detail);
		warningLayout = (LinearLayout) findViewById(R.id.warnning_layout);
		dateTypeText = (TextView) findViewById(R.id.tv_date_type);
		homeGetClaimLayout = (RelativeLayout) findViewById(R.id.home_getclaim_layout);
		actionButton = (Button) findViewById(R.id.ic_action_image_id);
		callCustomerLayout = (LinearLayout) findViewById(R.id.call_customer);
		phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
		helpText = (TextView) findViewById(R.id.tv_help);
		titleText.setText(R.string.IS_app_name);
		actionButton.setOnClickListener(this);
		policyLayout.setOnClickListener(this);
		policyDetailLayout.setOnClickListener(this);
		continueBuyButton.setOnClickListener(this);
		callCustomerLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		warningLayout.setOnClickListener(this);
		helpText.setOnClickListener(this);
		homeGetClaimLayout.setOnClickListener(this);
		renewLayout.setOnClickListener(this);
		titleLayout.setOnClickListener(this);
		
		String androidId = DeviceInfo.getUid(context);

		String policyId = policyStore.getString(PolicyField.policy_id, "");
		if (!TextUtils.isEmpty(policyId)) {
			// The full id, suffix included, is saved as current_id before trimming for display;
			// the 12002 result passes that stored value to the claim screen.
			localStore.putString(SettingKey.current_id, policyId);
			Logger.d("test2", "HomeActivity find View current_id:" + policyId);
			// Only the part before the first hyphen is shown, e.g. "A123-2" displays as "A123".
			if (policyId.contains("-")) {
				int index;
				index=policyId.indexOf("-");
				policyId = policyId.substring(0, index);
			} 
			policyIdText.setText(policyId);
		}
		
		// Defaults to 3 when no status is stored, the value whose label is IS_home_policy_not_work
		// and which the buy section checks for rebuy.
		int status=3;
		String policyStatus=policyStore.getString(PolicyField.policy_status, "");
		if(!TextUtils.isEmpty(policyStatus)){
			// The stored status must be numeric text, since parseInt throws NumberFormatException
			// otherwise; any number outside 1 to 4 gets the default label.
			status=Integer.parseInt(policyStatus);
			String statusString=getString(R.string.IS_home_policy_not_work);
			
			switch(status){
			case 1:
				statusString=getString(R.string.IS_home_policy_wait);
				policyStatusFirstText.setVisibility(View.VISIBLE);
				break;
			case 2:
				statusString=getString(R.string.IS_home_policy_effective);
				break;
			case 3:
				statusString=getString(R.string.IS_home_policy_not_work);
				break;
			case 4:
				statusString=getString(R.string.IS_home_policy_re_new);
				break;
			default:
				statusString=getString(R.string.IS_home_policy_not_work);
				break;
			
			}
			policyStatusText.setText(statusString);
			
		}
		

		String phoneNumber = localStore.readString(SettingKey.user_input_phone_crypt, "");
		// A stored phone shows the phone row and hides the warning row; without one the reverse.
		// Both rows open the phone-number dialog in onClick.
		if(!TextUtils.isEmpty(phoneNumber)){
				phoneLayout.setVisibility(View.VISIBLE);
				warningLayout.setVisibility(View.GONE);
				policyPhoneText.setText(phoneNumber);
		}else{
			warningLayout.setVisibility(View.VISIBLE);
			phoneLayout.setVisibility(View.GONE);
		}
		
		String chargeString = policyStore.getString(PolicyField.policy_peroid_type,
				"");
		policyChargeText.setText(chargeString);
		boolean isCycles=false;
		String isCyclesString=policyStore.getString(PolicyField.policy_iscycle,
				"N");
		// Only an exact "Y" marks a cycling policy; a missing value defaults to "N".
		if(isCyclesString.equals("Y")){
			isCycles=true;
		}
		
		String startDate = policyStore.getString(PolicyField.policy_start_time, "");
		if (!TextUtils.isEmpty(startDate)) {
			policyStartText.setText(DeviceInfo.formatDate(startDate));
		}
		String endDate = policyStore.getString(PolicyField.policy_end_time, "");
		if (!TextUtils.isEmpty(startDate)) {
			// A non-cycling policy shows the formatted end date inside IS_home_policy_end_time. A
			// cycling one shows only the start date and hides the end line.
			if (!isCycles) {
				policyEndText.setVisibility(View.VISIBLE);
				dateTypeText.setText(getString(R.string.IS_home_policy_valid_time_title));
				endDate = DeviceInfo.formatDate(endDate);
				String policyEndString = String.format(
						getString(R.string.IS_home_policy_end_time), endDate);
				policyEndText.setText(policyEndString);
			} else {
				dateTypeText
						.setText(getString(R.string.IS_home_policy_start_time_no));
				policyStartText.setText(DeviceInfo.formatDate(startDate));
				policyEndText.setVisibility(View.GONE);
			}
		} else {
			// Without a start date the start line shows the waiting-for-charge text. Status 1 also
			// switches to the status-wait label and hides the first-time label shown earlier.
			policyEndText.setVisibility(View.GONE);
			policyStartText.setText(R.string.IS_policy_waitfor_charge);
			if(status==1){
				policyStatusFirstText.setVisibility(View.GONE);
				dateTypeText.setText(R.string.IS_home_policy_valid_time_title);
				policyStatusText.setText(R.string.IS_home_policy_status_wait);
			}else{
				dateTypeText.setText(R.string.IS_home_policy_start_time_title);
			}
			
		}
		
		String renewId = policyStore.getString(PolicyField.policy_renew_id, "");
		// A renewal id shows the renewal row and hides the divider line; with no id, the row is
		// hidden and the line shown.
		if (!TextUtils.isEmpty(renewId)) {
			renewLayout.setVisibility(View.VISIBLE);
			renewIdText.setText(renewId);
			lineView.setVisibility(View.GONE);
		} else {
			renewLayout.setVisibility(View.GONE);
			lineView.setVisibility(View.VISIBLE);
		}
		// Replaces the activity listener attached above, so the continue_buy branch of onClick is
		// not reached after this. The buy section below may replace it again.
		continueBuyButton.setOnClickListener(new HomeNoopClickListener(this));
		
		
		boolean canNewSign = localStore.getBoolean(SettingKey.can_re_new, false);
        boolean canSign=localStore.getBoolean(SettingKey.policy_can_buy, false);
		
		// policyType is null when the intent has extras but no type. equals on the constant then
		// returns false and the buy section is evaluated. Status 3 with policy_can_buy shows
		// rebuy, and status 2 with can_re_new shows continue; anything else hides the section,
		// e.g. status 2 with can_re_new false.
		if("normal".equals(policyType)){
			buyLayout.setVisibility(View.GONE);
		}else{
			buyLayout.setVisibility(View.VISIBLE);
			if(status==3&&canSign){
				continueBuyButton.setVisibility(View.GONE);
				reBuyButton.setVisibility(View.VISIBLE);
				reBuyButton.setOnClickListener(new HomeReBuyClickListener(this,androidId));
			}else if(status==2&&canNewSign){
				continueBuyButton.setVisibility(View.VISIBLE);
				reBuyButton.setVisibility(View.GONE);
				continueBuyButton.setOnClickListener(new HomeContinueBuyClickListener(this,androidId));
			}else{
				buyLayout.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Opens the claim process screen from the title-bar action button.
	 */
	private void openClaim() {
		Intent intent = ClaimProcessActivity.createIntent(context);
		startActivity(intent);
	}

	@Override
	public void onStartPayment() {
		// Starting a payment here shows the 7002 network-failure dialog by routing that code
		// through handleResultCode.
		handleResultCode("7002");
	}

	@Override
	public void handleResultCode(String resultCode) {
		super.handleResultCode(resultCode);
		// 12001 shows no claim data, 12002 opens ShowClaimActivity, 13001 a network error, 7001 an
		// update success and 7002 a network failure. Each dialog replaces the dialog field.
		if ("12001".equals(resultCode)) {
			CustomDialogBuilder builder = CustomDialog.builder(this);
			builder.setTitleRes(R.string.IS_worm_tip)
					.setMessageRes(R.string.IS_get_claim_no_data)
					.setCancelable(true);

			builder.setPositiveButtonRes(R.string.IS_lable_ok,
					new HomeDialogDismissListener(this));
			dialog = builder.create();
			dialog.show();
		} else if ("12002".equals(resultCode)) {
			PreferenceStore prefs = AppConfig.getInstance(context).localSettingPref;
			Intent intent = new Intent(this, ShowClaimActivity.class);
			// Reads the current_id saved by refreshViews; it is an empty string if no policy id
			// was ever stored.
			String id = prefs.getString(SettingKey.current_id, "");
			intent.putExtra("policy_id", id);
			startActivity(intent);
		}else if("13001".equals(resultCode)){
			CustomDialogBuilder builder = CustomDialog.builder(this);
			builder.setTitleRes(R.string.IS_worm_tip)
					.setMessageRes(R.string.IS_send_receive_net_error_toast)
					.setCancelable(true);

			builder.setPositiveButtonRes(R.string.IS_lable_ok,
					new HomeDialogDismissListener(this));
			dialog = builder.create();
			dialog.show();
		}else if("7001".equals(resultCode)){
			CustomDialogBuilder builder = CustomDialog.builder(this);
			builder.setTitleRes(R.string.IS_worm_tip)
					.setMessageRes(R.string.IS_updated_successfully)
					.setCancelable(true);

			builder.setPositiveButtonRes(R.string.IS_lable_ok,
					new HomeConfirmPhoneClickListener(this));
			dialog = builder.create();
			dialog.show();
		}else if("7002".equals(resultCode)){
			CustomDialogBuilder builder = CustomDialog.builder(this);
			builder.setTitleRes(R.string.IS_worm_tip)
					.setMessageRes(R.string.IS_network_connect_fail)
					.setCancelable(true);

			builder.setPositiveButtonRes(R.string.IS_lable_ok,
					new HomeCancelPhoneClickListener(this));
			dialog = builder.create();
			dialog.show();
		}
	}

	@Override
	public void onPaymentEnd() {
		// Redraws from the preferences the finished flow may have changed.
		refreshViews();
	}

	/**
	 * Created when the activity is constructed, so it exists before any click hands it to the
	 * phone-number dialog.
	 */
	Handler handler = new HomeActivityHandler(this);
	/**
	 * "" when the intent has no extras, the type extra otherwise (null if absent); "normal" hides
	 * the buy section.
	 */
	private String policyType;

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ic_action_image_id) {
			openClaim();
		} else if (id == R.id.call_customer) {
			showCallDialog();
			InsuranceEventTracker.trackEvent(this,InsuranceEventTracker.eventCode5004);
		}
		else if (id == R.id.policy_detail || id == R.id.policy_layout) {
			Intent intent = HomeDetailActivity.createIntent(context);
			intent.putExtra("type","normal");
			startActivity(intent);
			if(id==R.id.policy_detail){
				InsuranceEventTracker.trackEvent(this,InsuranceEventTracker.eventCode5001);
			}else{
				InsuranceEventTracker.trackEvent(this,InsuranceEventTracker.eventCode5002);
			}
		}else if(id==R.id.home_getclaim_layout){
			// Starts flow 12; the 12001 and 12002 branches of handleResultCode show no claim data
			// or open the claim screen.
			TaskDispatcher.startFlowWithCode(this, context, 12);
			InsuranceEventTracker.trackEvent(this,InsuranceEventTracker.eventCode5003);
		}else if(id==R.id.continue_buy){
			
		}else if(id==R.id.tv_help){
			Intent intent = ShowCaseActivity.newIntent(context);
			intent.putExtra("CAN_BUY", true);
			intent.putExtra("IS_NEED_ENABLE", false);
			startActivity(intent);
			InsuranceEventTracker.trackEvent(this,InsuranceEventTracker.eventCode5005);
		}else if(id==R.id.renew_layout){
			Intent intent = HomeDetailActivity.createIntent(context);
			intent.putExtra("type","renew");
			startActivity(intent);
			InsuranceEventTracker.trackEvent(this,InsuranceEventTracker.eventCode6003);
		}else if(id==R.id.title_rl_second){
			this.finish();
		}else if(id==R.id.phone_layout||id==R.id.warnning_layout){
			// A new dialog on each tap, with the handler passed in; this local shadows the dialog
			// field.
			MessageDialog dialog=new MessageDialog(context, handler);
			dialog.show();
		}
	}

	/**
	 * Built once at construction and reused by every call dialog showCallDialog creates.
	 */
	private View.OnClickListener cancelCallListener = new HomeDismissClickListener(
			this);

	private View.OnClickListener confirmCallListener =new HomeCallServiceClickListener(this);

	/**
	 * Builds a fresh two-button dialog on each call: cancel on the left, confirm on the right. The
	 * field keeps only the latest one.
	 */
	private void showCallDialog() {
		callDialog = new MessageDialog(
				context,
				context.getString(R.string.IS_worm_tip),
				context.getString(R.string.IS_home_policy_msg_call_service),
				context.getString(R.string.IS_label_cancel),
				context.getString(R.string.IS_label_ok));

		callDialog.setLeftButtonListener(cancelCallListener);
		callDialog.setRightButtonListener(confirmCallListener);
		callDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_activity_home);
		context = this;
		policyType="";
		csType=0;
		
		// Extras are read only when the intent has any; otherwise policyType stays "" and csType
		// 0. RE_NEW is read either way and defaults to false.
		if(this.getIntent().getExtras()!=null){
			policyType=this.getIntent().getStringExtra("type");
			csType=this.getIntent().getIntExtra("CS_TYPE", 0);
			needNumber=this.getIntent().getBooleanExtra("need_num", false);
		}
		
		reNewRequested=getIntent().getBooleanExtra("RE_NEW", false);
		if(reNewRequested){
			TaskDispatcher.startFlowType9(
					this, context, csType);
		}
		
		policyStore = AppConfig.getInstance(context).policyPref;
		String policyStatus = policyStore.getString(PolicyField.policy_status, "");
		// Status "1" starts flow 6 with HomeUpdateCallback; any other or missing status starts
		// flow 2 with no activity argument.
		if("1".equals(policyStatus)) {
			TaskDispatcher.startFlowWithCallback(
					context, 6,0,
					new HomeUpdateCallback(this));
		} else {
			TaskDispatcher.startFlowWithCode(null, context,
					2);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		InsuranceEventTracker.trackPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws on every resume so values changed by other screens or flows show up.
		refreshViews();
		InsuranceEventTracker.trackResume(this);
		
		// Simulates a tap on the phone row by calling onClick with a throwaway View carrying that
		// id. This runs after refreshViews has bound the views, and the flag is cleared so it
		// fires once.
		if(needNumber){
			View view =new View(context);
			view.setId(R.id.phone_layout);
			onClick(view);
			needNumber=false;
		}
		
	
	}

}
