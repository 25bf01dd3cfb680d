/*
 * Shows, in portrait, the charge options carried by the launching intent and an optional feature
 * comparison table, and can switch to a waiting screen while a charge is processed. onCreate binds
 * the views and hands its own intent to onNewIntent, which builds all content, so a first start
 * and a later intent take the same path. When the intent sets "isgetnewcharge", showChargeWait
 * replaces the content with a spinner and stores the wait layout in a static field. It then starts
 * the TaskDispatcher's default flow, and showLoadFailure later reads that layout to show retry and
 * cancel buttons. The static fields are cleared in onDestroy, and coming back after onStop
 * re-enters onNewIntent in wait mode.
 */
package com.melrelix.insurance.payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.charge.ChargeOption;
import com.melrelix.insurance.charge.FeatureItem;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.util.BackgroundKeys;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.SettingsHelper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A activity class that shows more than one payment option.
 */
public class MultiChargesActivity extends BaseActivity implements View.OnClickListener {
	private TextView titleName;
	private LinearLayout titleLayout;
	private LinearLayout allContent;
	private LinearLayout monthlyLayout;
	private TextView serviceTipView;
	private LinearLayout featureListLayout;
	private Button actionButton;
	
	/**
	 * Set in onStop and cleared by onNewIntent and onDestroy; onResume checks it to restart the
	 * wait screen after the activity has been stopped.
	 */
	private boolean wasStopped = false;
	/**
	 * True once showChargeWait has started the dispatcher flow, so onNewIntent and onDestroy call
	 * stopCurrentProcessor only when a wait was started.
	 */
	private boolean chargeWaiting = false;
	/**
	 * Read from the "isSinglePayment" extra on each intent and passed to PaymentListView.
	 */
	private boolean singlePayment;
	
	/**
	 * Set by showChargeWait and nulled when the content is rebuilt or the activity is destroyed;
	 * showLoadFailure does nothing while it is null.
	 */
	public static LinearLayout waitChargeLayout = null;
	/**
	 * Set to the receiving instance on every onNewIntent and cleared in onDestroy; showLoadFailure
	 * uses it to look up the failure string.
	 */
	public static MultiChargesActivity currentInstance = null;
	
	/**
	 * Handed to TaskDispatcher.setActivity when a wait starts; within this class it is only ever
	 * assigned in onDestroy, where it is set to null.
	 */
	public static BaseActivity activeBaseActivity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.is_monthly_payment);
		titleName = (TextView)findViewById(R.id.title_name);
		serviceTipView = (TextView)findViewById(R.id.service_instruction_tip);
		titleName.setText(getString(R.string.IS_choose_charge_title));
		titleLayout = (LinearLayout)findViewById(R.id.title_rl_second);
		titleLayout.setOnClickListener(this);
		allContent = (LinearLayout)findViewById(R.id.allcontent);
		monthlyLayout = (LinearLayout)findViewById(R.id.monthly_layout);
		featureListLayout = (LinearLayout)findViewById(R.id.payment_feturelist);
		serviceTipView.setText(getString(R.string.IS_service_introduction_service_tip));
		
		actionButton = (Button)findViewById(R.id.ic_action_image_id);
		actionButton.setVisibility(View.GONE);
		
		// The views must be bound before this call because onNewIntent clears and fills them.
		onNewIntent(getIntent());
	}

	/**
	 * Shows the wait message.
	 */
	final void showChargeWait() {
		allContent.setGravity(Gravity.CENTER);
		// Both content areas are emptied first, so the inflated wait layout is the only child of
		// monthlyLayout.
		monthlyLayout.removeAllViews();
		featureListLayout.removeAllViews();
		View.inflate(this, R.layout.is_chargewait, monthlyLayout);
		ImageView progressBar = (ImageView)monthlyLayout.findViewById(R.id.progressBar);
		Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.progress);
		rotateAnim.setInterpolator(new LinearInterpolator());
		progressBar.startAnimation(rotateAnim);
		
		// Kept in a static field so that showLoadFailure can find the progress image, tip and
		// buttons inside this layout.
		waitChargeLayout = (LinearLayout)monthlyLayout.findViewById(R.id.wait_charge_layout);
		
		// Resets the stored notificationBalance setting to 0 each time a wait begins.
		SettingsHelper.putInt(this, BackgroundKeys.notificationBalance, 0);
		
		// notice the task dispatcher to dispatch
		TaskDispatcher.setActivity(activeBaseActivity);
		// The activity and the callback, which holds this activity, are handed to the dispatcher
		// before the flow is started.
		TaskDispatcher.setCallback(new MultiChargesCallback(this));
		TaskDispatcher.startDefaultFlow(this, this);
		
		// Records that a flow is running, so a later non-wait intent or destruction stops the
		// dispatcher's current processor.
		chargeWaiting = true;
	}
	
	/**
	 * This method is called when load fails.
	 */
	final void showLoadFailure() {
		// Acts only while a wait layout exists: it stops and hides the spinner, swaps the tip text
		// and reveals retry and cancel, whose listeners receive this activity.
		if(waitChargeLayout != null) {
			ImageView progressBar = (ImageView)waitChargeLayout.findViewById(R.id.progressBar);
			progressBar.clearAnimation();
			progressBar.setVisibility(View.GONE);
			
			TextView tip = (TextView)waitChargeLayout.findViewById(R.id.tip);
			tip.setText(currentInstance.getString(R.string.IS_load_fail));
			
			Button retryBtn = (Button)waitChargeLayout.findViewById(R.id.retry);
			retryBtn.setVisibility(View.VISIBLE);
			retryBtn.setOnClickListener(new ConfirmClickListener(this));
			
			Button cancelBtn = (Button)waitChargeLayout.findViewById(R.id.cancel);
			cancelBtn.setVisibility(View.VISIBLE);
			cancelBtn.setOnClickListener(new CloseClickListener(this));
		}
	}

	@Override
	public void onClick(View view) {
		// The title bar is the only view given this listener, and tapping it closes the activity.
		if(view.getId() == R.id.title_rl_second) {
			finish();
		}
	}
	
	/**
	 * Adds the feature comparison table; nothing is shown in secret mode.
	 */
	public static void populateFeatureList(boolean secretCallFlag, Context context, LinearLayout layout, ArrayList featureList, String freeFunc, String memberFunc) {
		// skip free feature list for secret mode
		if(secretCallFlag) {
			return;
		}
		
		// A null list adds nothing, not even the header; an empty list still adds the header row
		// and the closing divider.
		if(featureList != null) {
			// The header row has no feature-name column, only the free and member labels aligned
			// over the value columns.
			addTextRow(context, layout, null, freeFunc, memberFunc);
			
			// Each entry is copied field by field (name, member, all) into new FeatureItem objects
			// before rows are built.
			ArrayList<FeatureItem> features = new ArrayList<FeatureItem>();
			for(int i = 0; i < featureList.size(); i++) {
				FeatureItem copy = new FeatureItem();
				
				copy.name = ((FeatureItem)featureList.get(i)).name;
				copy.member = ((FeatureItem)featureList.get(i)).member;
				copy.all = ((FeatureItem)featureList.get(i)).all;
				
				features.add(copy);
			}
			
			boolean firstItem = true;
			Iterator<FeatureItem> iter = features.iterator();
			while(iter.hasNext()) {
				FeatureItem feature = iter.next();
				addOptionRow(context, layout, feature.name, feature.all, feature.member, firstItem);
				// Toggling makes rows alternate in colour: the first, third and fifth rows get the
				// translucent white background and the others the grey one.
				firstItem = !firstItem;
			}
			
			addDivider(context, layout);
		}
	}
	
	private static void addDivider(Context context, LinearLayout layout) {
		// A 2-pixel-high, full-width ImageView with no image or colour, used as spacing below the
		// table.
		ImageView divider = new ImageView(context.getApplicationContext());
		LayoutParams dividerParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		dividerParams.height = 2;
		divider.setLayoutParams(dividerParams);
		layout.addView(divider);
	}
	
	private static void addTextRow(Context context, LinearLayout layout, String divider, String leftText, String rightText) {
		LinearLayout view = new LinearLayout(context.getApplicationContext());
		view.setPadding(0, 0, 0, 0);
		view.setGravity(Gravity.RIGHT);
		layout.addView(view);
		
		// Value-column width from screen width: for 1080 px, (1080 - 20) * 0.35 - 20 = 351, so
		// each column gets 351 / 2 = 175 px.
		int width = (int)((context.getResources().getDisplayMetrics().widthPixels - 20) * 0.35 - 20);
		
		ImageView divider1 = new ImageView(context.getApplicationContext());
		LayoutParams dividerParams1 = new LayoutParams(2, LayoutParams.FILL_PARENT);
		divider1.setLayoutParams(dividerParams1);
		
		TextView columnLeft = new TextView(context.getApplicationContext());
		if(!TextUtils.isEmpty(leftText)) {
			columnLeft.setText(leftText);
		}
		columnLeft.setGravity(Gravity.CENTER);
		LayoutParams columnLeftParams = new LayoutParams(width / 2, LayoutParams.FILL_PARENT);
		columnLeftParams.gravity = Gravity.CENTER;
		columnLeft.setLayoutParams(columnLeftParams);
		
		ImageView divider2 = new ImageView(context.getApplicationContext());
		LayoutParams dividerParams2 = new LayoutParams(2, LayoutParams.FILL_PARENT);
		divider2.setLayoutParams(dividerParams2);
		
		TextView columnRight = new TextView(context.getApplicationContext());
		if(!TextUtils.isEmpty(rightText)) {
			columnRight.setText(rightText);
		}
		columnRight.setGravity(Gravity.CENTER);
		LayoutParams columnRightParams = new LayoutParams(width / 2, LayoutParams.FILL_PARENT);
		columnRightParams.gravity = Gravity.CENTER;
		columnRight.setLayoutParams(columnRightParams);
		
		// The right-text column is added before the left-text one, so under right gravity
		// memberFunc sits over the member column and freeFunc over the all column of addOptionRow.
		view.addView(divider1);
		view.addView(columnRight);
		view.addView(divider2);
		view.addView(columnLeft);
	}
	
	private static void addOptionRow(Context context, LinearLayout layout, String feature, String all, String member, boolean dividerChangeColor) {
		// The flag picks the row background, not a divider colour: true gives white at alpha 38,
		// false gives grey 180 at alpha 51.
		int dividerColor = dividerChangeColor ? Color.argb(38, 255, 255, 255) : Color.argb(51, 180, 180, 180);
		
		LinearLayout view = new LinearLayout(context.getApplicationContext());
		view.setBackgroundColor(dividerColor);
		layout.addView(view);
		view.setGravity(Gravity.RIGHT);
		view.setPadding(0, 0, 0, 0);
		
		// Same width formula as addTextRow, so the value columns line up under the header.
		int width = (int)((context.getResources().getDisplayMetrics().widthPixels - 20) * 0.35 - 20);
		
		ImageView divider1 = new ImageView(context.getApplicationContext());
		LayoutParams dividerParams1 = new LayoutParams(1, LayoutParams.FILL_PARENT);
		divider1.setBackgroundColor(Color.rgb(240, 233, 181));
		divider1.setLayoutParams(dividerParams1);
		
		TextView column1 = new TextView(context.getApplicationContext());
		if(!TextUtils.isEmpty(feature)) {
			column1.setText(feature);
		}
		column1.setPadding(15, 2, 0, 2);
		LayoutParams column1Params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		// Weight 1 lets the feature name take all the width left over after the two fixed-width
		// value columns.
		column1Params.weight = 1.0f;
		column1.setLayoutParams(column1Params);
		
		ImageView divider2 = new ImageView(context.getApplicationContext());
		LayoutParams dividerParams2 = new LayoutParams(2, LayoutParams.FILL_PARENT);
		divider2.setBackgroundColor(Color.WHITE);
		divider2.setLayoutParams(dividerParams2);
		
		LinearLayout column2 = new LinearLayout(context.getApplicationContext());
		column2.setGravity(Gravity.CENTER);
		// An "all" value equal to "Y" in any case adds an ImageView to the all column; no drawable
		// is set on it here.
		if(!TextUtils.isEmpty(all) && all.equalsIgnoreCase("Y")) {
			ImageView column2Value = new ImageView(context.getApplicationContext());
			column2.addView(column2Value);
		}
		LayoutParams column2Params = new LayoutParams(width / 2, LayoutParams.FILL_PARENT);
		column2Params.gravity = Gravity.CENTER;
		column2.setLayoutParams(column2Params);
		
		ImageView divider3 = new ImageView(context.getApplicationContext());
		LayoutParams dividerParams3 = new LayoutParams(2, LayoutParams.FILL_PARENT);
		divider3.setBackgroundColor(Color.WHITE);
		divider3.setLayoutParams(dividerParams3);
		
		LinearLayout column3 = new LinearLayout(context.getApplicationContext());
		column3.setGravity(Gravity.CENTER);
		// A member value that is non-empty and not "N" adds an ImageView to the member column;
		// otherwise, including null or empty, the ImageView goes into the all column instead.
		if(!TextUtils.isEmpty(member) && !member.equalsIgnoreCase("N")) {
			ImageView column3Value = new ImageView(context.getApplicationContext());
			column3.addView(column3Value);
		} else {
			ImageView column2Value = new ImageView(context.getApplicationContext());
			column2.addView(column2Value);
		}
		LayoutParams column3Params = new LayoutParams(width / 2, LayoutParams.FILL_PARENT);
		column3Params.gravity = Gravity.CENTER;
		column3.setLayoutParams(column3Params);
		
		ImageView divider4 = new ImageView(context.getApplicationContext());
		LayoutParams dividerParams4 = new LayoutParams(1, LayoutParams.FILL_PARENT);
		divider4.setBackgroundColor(Color.rgb(240, 233, 181));
		divider4.setLayoutParams(dividerParams4);
		
		// Final order, left to right: feature name, member column, all column, separated by white
		// dividers and edged by pale yellow 1-pixel borders.
		view.addView(divider1);
		view.addView(column1);
		view.addView(divider2);
		view.addView(column3);
		view.addView(divider3);
		view.addView(column2);
		view.addView(divider4);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		currentInstance = this;
		// Clearing the flag here stops onResume from restarting the wait again after this intent
		// has been handled.
		wasStopped = false;
		
		if(intent.getBooleanExtra("isgetnewcharge", false)) {
			showChargeWait();
		} else {
			// Clears the old content and the wait state, stopping a running wait's processor, so a
			// stale wait layout cannot receive load-failure updates.
			allContent.setGravity(Gravity.TOP);
			monthlyLayout.removeAllViews();
			featureListLayout.removeAllViews();
			
			waitChargeLayout = null;
			if(chargeWaiting) {
				TaskDispatcher.stopCurrentProcessor();
			}
			chargeWaiting = false;
		}
		
		final int direction = intent.getIntExtra("nextcmdyes", 0);
		boolean secretCallFlag = intent.getBooleanExtra("secretcall", false);
		final int scene = intent.getIntExtra("clientScene", 0);
		String pointPaymentDescription = intent.getStringExtra("pointspaymentdescription");
		String chargePrompt = intent.getStringExtra("chargeprompt");
		// The multi-charge description falls back to "chargeprompt" when "multichargedesc" is
		// missing or empty.
		String multiChargeDesc = TextUtils.isEmpty(intent.getStringExtra("multichargedesc")) ? chargePrompt : intent.getStringExtra("multichargedesc");
		singlePayment = intent.getBooleanExtra("isSinglePayment", false);
		if(singlePayment) {
		}
		
		ArrayList chargeoptions = (ArrayList)intent.getSerializableExtra("multichargeoptionlist");
		if(chargeoptions != null) {
			ArrayList<ChargeOption> orderedchargeoptions = null;
			
			// The options are copied into a typed list; an empty extra leaves the list null, so no
			// options view is added.
			Iterator chargeoptionsiter = chargeoptions.iterator();
			while(chargeoptionsiter.hasNext()) {
				ChargeOption option = (ChargeOption)chargeoptionsiter.next();
				if(orderedchargeoptions == null) {
					orderedchargeoptions = new ArrayList<ChargeOption>();
				}
				orderedchargeoptions.add(option);
			}
			
			if(orderedchargeoptions != null) {
				// show a list of charge options
				ChargeOptionsView optionsView = new PaymentListView(this, direction, scene, singlePayment);
				// In wait mode the options list is added after the wait layout, because
				// monthlyLayout is not cleared again on that branch.
				optionsView.populate(monthlyLayout, multiChargeDesc, null, orderedchargeoptions);
				monthlyLayout.addView(optionsView);
			}
		}
		
		ImageView allInAppImage = (ImageView)findViewById(R.id.allInAPPImageView);
		// The all-in-app image is always hidden on this screen.
		allInAppImage.setVisibility(View.GONE);
		
		ArrayList<FeatureItem> featureList = (ArrayList)intent.getSerializableExtra("featureList");
		String freeFunc = intent.getStringExtra("freefunc");
		String memberFunc = intent.getStringExtra("memberfunc");
		
		// featureListLayout was emptied on both branches above, so the table is rebuilt from
		// scratch and never added twice.
		populateFeatureList(secretCallFlag, this, featureListLayout, featureList, freeFunc, memberFunc);
		
		// track the display of this activity
		InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.EVENT_MULTI_CHARGES);
	}
	
	@Override
	protected void onDestroy() {
		// The processor is stopped only if a wait was started. All static references and the
		// dispatcher callback are then dropped, so no other class keeps a reference to this
		// destroyed activity or its views.
		if(chargeWaiting) {
			TaskDispatcher.stopCurrentProcessor();
			chargeWaiting = false;
		}
		
		waitChargeLayout = null;
		currentInstance = null;
		wasStopped = false;
		activeBaseActivity = null;
		TaskDispatcher.clearCallback();
		
		super.onDestroy();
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
		
		if(wasStopped) {
			// The bare intent carries only "isgetnewcharge", so no options or feature table are
			// rebuilt and only the wait screen returns.
			this.onNewIntent(new Intent().putExtra("isgetnewcharge", true));
		}
	}

	@Override
	protected void onStop() {
		// Set before super.onStop so the next onResume sees it.
		wasStopped = true;
		super.onStop();
	}
}
