/*
 * Runs a home screen of four swipeable pages (service, claims, payment, questions) whose four tab
 * buttons are kept in step with the SlideLayout, whether the user taps a tab or swipes. The bottom
 * purchase area is chosen in updateBuyButtonState from the intent extras plus the stored policy
 * and setting preferences. Purchase, activation and price fetching go through TaskDispatcher,
 * choosing a flow by whether the device uid is longer than five characters. The "more" popup menu
 * is rebuilt from stored policy state on each resume and after result code "14001". Fields such as
 * preferences, showPayment, canBuyPolicy and popItems are shared across these paths, so onCreate
 * must assign them before onResume reads them.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.ui.dialog.CustomDialogBuilder;
import com.melrelix.insurance.ui.dialog.MessageDialog;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.BackgroundKeys;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.Logger;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;
import com.melrelix.insurance.util.SlideLayout;
import com.melrelix.insurance.util.SlideListener;
import com.melrelix.insurance.util.popwindow.PopupHelper;
import com.melrelix.insurance.util.popwindow.PopupItem;

import java.util.ArrayList;

/**
 * 首页activity
 */

public class ShowCaseActivity extends BaseActivity implements
		View.OnClickListener, SlideListener {
	// 四个界面
	private SlideLayout slideLayout = null;

	private Button serviceTabButton;// 服务介绍

	private Button paymentTabButton;// 资费说明

	private Button claimsTabButton;// 理赔说明

	private Button questionsTabButton;// 常见问题

	// 购买服务
	private Button buyServiceButton;

	// 寻找服务网点
	private Button findServiceButton;

	private TextView titleText;

	// 服务介绍的自定义布局
	private RelativeLayout serviceIntroLayout;

	// 拨打客户服务热线
	private LinearLayout callServiceLayout;

	// 资费说明自定义布局
	private LinearLayout paymentLayout;

	// 理赔流程自定义布局
	private RelativeLayout claimsLayout;

	// 常见问题
	private LinearLayout questionsLayout;

	// 理赔内容
	private TextView introText;

	// 月度费用，包年费用
	private TextView monthlyPriceText;
	private TextView halfYearPriceText;
	private TextView yearPriceText;

	private TextView beforeFeeText;

	private TextView afterFeeText;
	// 服务费说明
	private TextView serviceFeeText;

	// 查看条款控件
	private TextView viewPolicyText;

	// 更多弹出式控件
	private ImageView moreButton;

	/**
	 * Taken from the CAN_BUY extra, or false when the intent has no extras; onPaymentFailed may
	 * later overwrite it from the stored policy_can_buy flag.
	 */
	private Boolean canBuyPolicy = false;
	/**
	 * Gates whether the tab and page handlers re-show paymentLayout; this class only ever sets it
	 * to true.
	 */
	private Boolean showPayment = true;
	/**
	 * When true, handleBuyAction starts the csType flow directly and skips the uid check.
	 */
	private Boolean remindBuy = false;
	/**
	 * Read by onPaymentFailed to choose between restarting flow code 2 and recomputing the buy
	 * area; set through setNeedRefresh.
	 */
	public boolean needRefresh = false;
	Context context;

	// 服务类型
	private int csType = 0;

	// 弹出提示框
	CustomDialog cannotBuyDialog;

	// 消息提示框
	MessageDialog messageDialog;

	// 最后一个底部带文字的布局（不可购买时）
	private LinearLayout cannotBuyLayout;

	// 带勾选的布局
	private LinearLayout checkboxLayout;

	private ImageView checkboxImage;

	/**
	 * Mirrors the checkbox image; starts true to match the buy button's default enabled state.
	 */
	private boolean checkboxChecked = true;

	// 带标题的自定义布局
	private LinearLayout secondTitleLayout;

	private LinearLayout successLayout;

	private LinearLayout failureLayout;

	private TextView toBuyText;

	private LinearLayout toBuyLayout;

	/**
	 * Written by refreshPaymentView; updateBuyButtonState uses its own local canBuy, which shadows
	 * this field.
	 */
	private boolean canBuy;
	/**
	 * From the IS_NEED_ENABLE extra, default true; decides in handleBuyAction whether a registered
	 * user is sent into flow code 2.
	 */
	private boolean needEnableFlag = true;

	// 弹出popWindow
	PopupWindow popupWindow;
	/**
	 * Replaced with a new list on each buildPopItems call; the popup click listener reads it at
	 * click time, so positions match the list that was last shown.
	 */
	ArrayList<PopupItem> popItems;
	// 后台sp
	PreferenceStore preferences;

	/**
	 * 创建intent
	 */
	public static Intent newIntent(Context context) {
		// Explicit intent with no extras, so onCreate keeps the field defaults: canBuyPolicy
		// false, remindBuy false, csType 0, needEnableFlag true.
		Intent intent = new Intent();
		intent.setClass(context, ShowCaseActivity.class);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_activity_main);
		context = this;
		// Extras are read only when a bundle exists; when it does but a key is absent, CAN_BUY
		// falls back to false, REMIND_BUY to false, CS_TYPE to 1 and IS_NEED_ENABLE to true.
		if (getIntent().getExtras() != null) {
			canBuyPolicy = getIntent().getExtras().getBoolean("CAN_BUY");
			remindBuy = getIntent().getExtras().getBoolean("REMIND_BUY", false);
			csType = getIntent().getExtras().getInt("CS_TYPE",
					1);
			needEnableFlag = getIntent().getExtras().getBoolean("IS_NEED_ENABLE", true);
		}
		initViews();
		
		// Must be assigned before onResume, because updateBuyButtonState and fetchPolicyPrice read
		// it, and before the delayed handler message arrives.
		preferences = AppConfig.getInstance(context).settingStore;
		// The handler is an instance field created at construction, so it already exists here; the
		// message is handled by ShowCaseActivityHandler 200 ms after creation.
		handler.sendEmptyMessageDelayed(0, 200);// 根据购买条件切换状态可点的显示Tab
	};

	@Override
	protected void onPause() {
		super.onPause();
		InsuranceEventTracker.trackPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		InsuranceEventTracker.trackResume(this);

		// Recomputed on every resume so the bottom area follows flags that a purchase or
		// activation flow may have changed while this screen was hidden.
		updateBuyButtonState();
		// 进入后默认为服务tab
		InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
				InsuranceEventTracker.eventCode3006);// 服务 tab
		Logger.d("test","onResume");
		// Rebuilds the popup entries so the menu follows the latest policy id, status and can-buy
		// flags.
		buildPopItems();
	}

	/**
	 * Binds every view, routes all clicks to this activity's onClick, and puts the tabs in the
	 * service-selected state that matches page 0.
	 */
	private void initViews() {
		slideLayout = (SlideLayout) findViewById(R.id.showcaselayout);
		successLayout = (LinearLayout) findViewById(R.id.successed_layout);
		failureLayout = (LinearLayout) findViewById(R.id.failure_layout);
		cannotBuyLayout = (LinearLayout) findViewById(R.id.can_not_buy_layout);
		serviceIntroLayout = (RelativeLayout) findViewById(R.id.service_introduction);
		callServiceLayout = (LinearLayout) findViewById(R.id.call_customer_service);
		paymentLayout = (LinearLayout) findViewById(R.id.payment);
		claimsLayout = (RelativeLayout) findViewById(R.id.claims_introduction);
		secondTitleLayout = (LinearLayout) findViewById(R.id.title_rl_second);

		questionsLayout = (LinearLayout) findViewById(R.id.common_questions);
		toBuyLayout = (LinearLayout) findViewById(R.id.to_buy);

		checkboxLayout = (LinearLayout) findViewById(R.id.checkbox_layout);

		viewPolicyText = (TextView) findViewById(R.id.view_policy);

		introText = (TextView) findViewById(R.id.tv_introduction);

		monthlyPriceText = (TextView) findViewById(R.id.home_policy_payment_monthly);
		serviceFeeText = (TextView) findViewById(R.id.home_policy_payment);
		halfYearPriceText = (TextView) findViewById(R.id.home_policy_payment_halfyear);
		yearPriceText = (TextView) findViewById(R.id.home_policy_payment_year);
		beforeFeeText = (TextView) findViewById(R.id.home_policy_payment_before);
		afterFeeText = (TextView) findViewById(R.id.home_policy_payment_after);
		checkboxImage = (ImageView) findViewById(R.id.img_checkbox);

		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText(this
				.getString(R.string.IS_home_policy_service_introduction_title));

		buyServiceButton = (Button) findViewById(R.id.buy_service);

		serviceTabButton = (Button) findViewById(R.id.tab_service);

		paymentTabButton = (Button) findViewById(R.id.tab_payment);

		claimsTabButton = (Button) findViewById(R.id.tab_claims);

		questionsTabButton = (Button) findViewById(R.id.tab_questions);

		findServiceButton = (Button) findViewById(R.id.ic_action_image_id);
		moreButton = (ImageView) findViewById(R.id.ic_action_button_more);

		toBuyText = (TextView) findViewById(R.id.to_buy_tv);
		// Stays hidden here; refreshPaymentView only fills in its text and typeface, and nothing
		// in this class makes it visible again.
		toBuyText.setVisibility(View.GONE);
		callServiceLayout.setOnClickListener(this);
		cannotBuyLayout.setOnClickListener(this);
		checkboxLayout.setOnClickListener(this);
		secondTitleLayout.setOnClickListener(this);
		viewPolicyText.setOnClickListener(this);

		serviceTabButton.setOnClickListener(this);
		paymentTabButton.setOnClickListener(this);
		toBuyLayout.setOnClickListener(this);
		claimsTabButton.setOnClickListener(this);
		questionsTabButton.setOnClickListener(this);
		buyServiceButton.setOnClickListener(this);
		findServiceButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);

		// Initial tab state matches what onClick and onPageSelected set for page 0, so the first
		// screen looks as if the service tab had been chosen.
		serviceIntroLayout.setVisibility(View.VISIBLE);
		serviceTabButton.setBackgroundResource(R.drawable.is_tab_select);
		paymentTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
		claimsTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
		questionsTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
		serviceTabButton.setSelected(true);
		paymentTabButton.setSelected(false);
		claimsTabButton.setSelected(false);
		questionsTabButton.setSelected(false);
		slideLayout.setSlideListener(this);
		moreButton.setVisibility(View.VISIBLE);
		// The find-service entry is reached through the popup menu instead, which adds it only
		// while no policy id is stored.
		findServiceButton.setVisibility(View.GONE);
	}

	/**
	 * 返回
	 */
	private void goBack() {

		finish();
	}

	private void onToBuy() {

	}

	/**
	 * 寻找服务网点
	 */
	private void openFindService() {
		Intent intent = FindServiceActivity.newIntent(context);
		// Started for a result; onActivityResult closes this screen when the result code returns
		// as 1111.
		startActivityForResult(intent, 1111);
	}

	/**
	 * 购买服务：已注册则直接购买，否则先注册
	 */
	private void onBuyService() {
		// A uid counts as registered only when it is non-empty and longer than five characters;
		// for example "12345" fails the check and takes the startActiveFlow branch.
		String uid = DeviceInfo.getUid(context);

		if (!TextUtils.isEmpty(uid) && uid.length() > 5) {
			TaskDispatcher.startFlowWithType(ShowCaseActivity.this, context,
					1);
		} else {
			TaskDispatcher.startActiveFlow(ShowCaseActivity.this, context,
					3, 1, false);
		}
	}

	/**
	 * 查看保单条款
	 */
	private void openPolicy() {
		startActivity(PolicyProvisionsActivity.createIntent(context));
	}

	/**
	 * 请拔打电话
	 */
	private void showCallServiceDialog() {
		messageDialog = new MessageDialog(context,
				context.getString(R.string.IS_worm_tip),
				context.getString(R.string.IS_home_policy_msg_call_service),
				context.getString(R.string.IS_label_cancel),
				context.getString(R.string.IS_label_ok));
		// The left button carries the cancel label and only dismisses. The right button carries
		// the OK label and goes to ShowCaseCallClickListener.
		messageDialog.setLeftButtonListener(cancelCallListener);
		messageDialog.setRightButtonListener(confirmCallListener);
		messageDialog.show();

	}

	/**
	 * Dismisses the messageDialog field, so it relies on showCallServiceDialog having assigned
	 * that field before the dialog is shown.
	 */
	private View.OnClickListener cancelCallListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			messageDialog.dismiss();
		}
	};

	/**
	 * Built when the instance is constructed and reused by every call dialog.
	 */
	private View.OnClickListener confirmCallListener = new ShowCaseCallClickListener(this);

	@Override
	public void onClick(View v) {
		// Each tab branch re-shows all four pages (payment only when showPayment is true), sets
		// the one selected background and selected flag, scrolls to its page and logs the tab
		// event; the remaining branches forward to single actions.
		int id = v.getId();
		if (id == R.id.tab_service) {
			// 服务 tab
			fetchPolicyPrice();

			serviceIntroLayout.setVisibility(View.VISIBLE);
			// paymentLayout is never hidden here; when showPayment is false its current visibility
			// is kept.
			if (showPayment) {
				paymentLayout.setVisibility(View.VISIBLE);
			}

			claimsLayout.setVisibility(View.VISIBLE);
			questionsLayout.setVisibility(View.VISIBLE);

			serviceTabButton.setBackgroundResource(R.drawable.is_tab_select);
			paymentTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			claimsTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			questionsTabButton
					.setBackgroundResource(R.drawable.is_tab_unselect);
			serviceTabButton.setSelected(true);
			paymentTabButton.setSelected(false);
			claimsTabButton.setSelected(false);
			questionsTabButton.setSelected(false);

			// Page indices are 0 service, 1 claims, 2 payment, 3 questions, so the tab order on
			// screen does not match the page order for payment and claims.
			slideLayout.scrollToPage(0);
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode3006);// 服务 tab
		} else if (id == R.id.tab_payment) {
			// 资费
			fetchPolicyPrice();
			serviceIntroLayout.setVisibility(View.VISIBLE);
			if (showPayment) {
				paymentLayout.setVisibility(View.VISIBLE);
			}

			claimsLayout.setVisibility(View.VISIBLE);
			questionsLayout.setVisibility(View.VISIBLE);

			serviceTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			paymentTabButton.setBackgroundResource(R.drawable.is_tab_select);
			claimsTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			questionsTabButton
					.setBackgroundResource(R.drawable.is_tab_unselect);
			serviceTabButton.setSelected(false);
			paymentTabButton.setSelected(true);
			claimsTabButton.setSelected(false);
			questionsTabButton.setSelected(false);

			slideLayout.scrollToPage(2);
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode3007);// 资费 tab
		} else if (id == R.id.tab_claims) {
			// 理赔
			fetchPolicyPrice();
			serviceIntroLayout.setVisibility(View.VISIBLE);
			if (showPayment) {
				paymentLayout.setVisibility(View.VISIBLE);
			}

			claimsLayout.setVisibility(View.VISIBLE);
			questionsLayout.setVisibility(View.VISIBLE);

			serviceTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			paymentTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			claimsTabButton.setBackgroundResource(R.drawable.is_tab_select);
			questionsTabButton
					.setBackgroundResource(R.drawable.is_tab_unselect);
			serviceTabButton.setSelected(false);
			paymentTabButton.setSelected(false);
			claimsTabButton.setSelected(true);
			questionsTabButton.setSelected(false);

			slideLayout.scrollToPage(1);
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode3008);// 理赔 tab
		} else if (id == R.id.tab_questions) {
			fetchPolicyPrice();
			serviceIntroLayout.setVisibility(View.VISIBLE);
			if (showPayment) {
				paymentLayout.setVisibility(View.VISIBLE);
			}

			claimsLayout.setVisibility(View.VISIBLE);
			questionsLayout.setVisibility(View.VISIBLE);

			serviceTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			paymentTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			claimsTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			questionsTabButton.setBackgroundResource(R.drawable.is_tab_select);
			serviceTabButton.setSelected(false);
			paymentTabButton.setSelected(false);
			claimsTabButton.setSelected(false);
			questionsTabButton.setSelected(true);

			slideLayout.scrollToPage(3);
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode3009);// 常见问题 tab
		} else if (id == R.id.title_rl_second) {
			goBack();
		} else if (id == R.id.view_policy) {
			openPolicy();
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode3002);// 查看条款 action
		} else if (id == R.id.call_customer_service) {
			showCallServiceDialog();
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode3005);// 拨打服务热线 action
		} else if (id == R.id.buy_service) {
			onBuyService();
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode3004);
		} else if (id == R.id.ic_action_image_id) {
			openFindService();
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode3001);
		} else if (id == R.id.to_buy) {
			onToBuy();
		} else if (id == R.id.checkbox_layout) {
			// Toggling only changes the image and the buy button's enabled state;
			// updateBuyButtonState changes visibility, not enabled state, so an unchecked box
			// keeps the button disabled across resumes.
			if (checkboxChecked) {
				checkboxImage.setImageResource(R.drawable.is_icon_checkbox_unchecked);
				buyServiceButton.setEnabled(false);
				checkboxChecked = false;
			} else {
				checkboxImage.setImageResource(R.drawable.is_icon_checkbox_checked);
				buyServiceButton.setEnabled(true);
				checkboxChecked = true;
			}
		} else if (id == R.id.ic_action_button_more) {
			// Keeps the returned window so popItemClickListener can dismiss it before acting on
			// the chosen item.
			popupWindow = PopupHelper.showPopup(this, popItems,
				popItemClickListener, moreButton);
		} else if (id == R.id.can_not_buy_layout) {
			showCannotBuyDialog();
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this, InsuranceEventTracker.eventCode3010);//灰显按钮点击
		}

	}

	/**
	 * Starts flow 13 only when the stored monthly price is empty and the device counts as
	 * registered; once a price is stored, later tab changes and swipes start nothing.
	 */
	private void fetchPolicyPrice() {
		String uid = DeviceInfo.getUid(context);
		boolean registered = false;
		if (!TextUtils.isEmpty(uid) && uid.length() > 5) {
			registered = true;
		}
		// The monthly price alone stands for the whole price table; the half-year, year and fee
		// keys are not checked here.
		if (TextUtils.isEmpty(preferences.getString(
				SettingKey.policy_price_band_M, "")) && registered) {
			TaskDispatcher.startFlowWithCallback(context,
					13, 0,
					new ShowCaseNoopUpdateCallback(ShowCaseActivity.this));
		}
	}

	/**
	 * Created during construction, before onCreate runs, so the delayed message posted in onCreate
	 * always has a target.
	 */
	Handler handler = new ShowCaseActivityHandler(ShowCaseActivity.this);

	@Override
	public void onSlideProgress(int old, int now, int oldLeft, int parentWidth,
			int currentLeft) {
	}

	/**
	 * Runs after a swipe or a scrollToPage, syncs the tabs with the page now shown and logs the
	 * matching tab event; for pages 2 and 3 it first checks whether paymentLayout is GONE.
	 */
	@Override
	public void onPageSelected(int old, int position) {
		// Called on every page change, so a missing price table is requested again each time until
		// it is stored.
		fetchPolicyPrice();
		switch (position) {
		case 0:

			serviceIntroLayout.setVisibility(View.VISIBLE);
			if (showPayment) {
				paymentLayout.setVisibility(View.VISIBLE);
			}
			claimsLayout.setVisibility(View.VISIBLE);
			questionsLayout.setVisibility(View.VISIBLE);

			serviceTabButton.setBackgroundResource(R.drawable.is_tab_select);
			paymentTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			claimsTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			questionsTabButton
					.setBackgroundResource(R.drawable.is_tab_unselect);
			serviceTabButton.setSelected(true);
			paymentTabButton.setSelected(false);
			claimsTabButton.setSelected(false);
			questionsTabButton.setSelected(false);

			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode3006);// 服务 tab
			break;
		case 1:
			serviceIntroLayout.setVisibility(View.VISIBLE);
			if (showPayment) {
				paymentLayout.setVisibility(View.VISIBLE);
			}
			claimsLayout.setVisibility(View.VISIBLE);
			questionsLayout.setVisibility(View.VISIBLE);
			serviceTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			paymentTabButton.setBackgroundResource(R.drawable.is_tab_unselect);
			claimsTabButton.setBackgroundResource(R.drawable.is_tab_select);
			questionsTabButton
					.setBackgroundResource(R.drawable.is_tab_unselect);
			serviceTabButton.setSelected(false);
			paymentTabButton.setSelected(false);
			claimsTabButton.setSelected(true);
			questionsTabButton.setSelected(false);

			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode3008);
			break;
		case 2:
			// With the payment page GONE, index 2 is treated as the questions page: the questions
			// tab is marked selected and no tab event is logged.
			if (paymentLayout.getVisibility() == View.GONE) {
				slideLayout.scrollToPage(2);
				serviceTabButton
						.setBackgroundResource(R.drawable.is_tab_unselect);
				paymentTabButton
						.setBackgroundResource(R.drawable.is_tab_unselect);
				claimsTabButton
						.setBackgroundResource(R.drawable.is_tab_unselect);
				questionsTabButton
						.setBackgroundResource(R.drawable.is_tab_select);
				serviceTabButton.setSelected(false);
				paymentTabButton.setSelected(false);
				claimsTabButton.setSelected(false);
				questionsTabButton.setSelected(true);
			} else {
				serviceIntroLayout.setVisibility(View.VISIBLE);
				if (showPayment) {
					paymentLayout.setVisibility(View.VISIBLE);
				}
				claimsLayout.setVisibility(View.VISIBLE);
				questionsLayout.setVisibility(View.VISIBLE);
				serviceTabButton
						.setBackgroundResource(R.drawable.is_tab_unselect);
				paymentTabButton
						.setBackgroundResource(R.drawable.is_tab_select);
				claimsTabButton
						.setBackgroundResource(R.drawable.is_tab_unselect);
				questionsTabButton
						.setBackgroundResource(R.drawable.is_tab_unselect);
				// The price table is refreshed only when the payment page itself is shown, not
				// when the payment tab is tapped.
				refreshPaymentView();
				serviceTabButton.setSelected(false);
				paymentTabButton.setSelected(true);
				claimsTabButton.setSelected(false);
				questionsTabButton.setSelected(false);

				InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
						InsuranceEventTracker.eventCode3007);
			}
			break;
		case 3:
			if (paymentLayout.getVisibility() == View.GONE) {
				// With the payment page GONE, a forward swipe from page 2 to 3 is pulled back to
				// page 2, which the case above shows as questions; moving backward into 3 does
				// nothing here.
				if (old < position) {
					slideLayout.scrollToPage(2);
				}
			} else {
				serviceIntroLayout.setVisibility(View.VISIBLE);
				if (showPayment) {
					paymentLayout.setVisibility(View.VISIBLE);
				}
				claimsLayout.setVisibility(View.VISIBLE);
				questionsLayout.setVisibility(View.VISIBLE);
				serviceTabButton
						.setBackgroundResource(R.drawable.is_tab_unselect);
				paymentTabButton
						.setBackgroundResource(R.drawable.is_tab_unselect);
				claimsTabButton
						.setBackgroundResource(R.drawable.is_tab_unselect);
				questionsTabButton
						.setBackgroundResource(R.drawable.is_tab_select);
				serviceTabButton.setSelected(false);
				paymentTabButton.setSelected(false);
				claimsTabButton.setSelected(false);
				questionsTabButton.setSelected(true);

				InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
						InsuranceEventTracker.eventCode3009);// 常见问题 tab
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Fills the payment page from stored strings; an empty monthly price shows failureLayout
	 * instead, and the half-year, year and fee values are shown as stored, even if empty.
	 */
	private void refreshPaymentView() {
		String basePrice = preferences.getString(
				SettingKey.policy_price_band_M, "");
		String midPrice = preferences.getString(SettingKey.policy_price_band_HY, "");
		String highPrice = preferences.getString(SettingKey.policy_price_band_Y, "");

		String afterPrice = preferences.getString(SettingKey.policy_service_fee_3B, "");
		String beforePrice = preferences.getString(SettingKey.policy_service_fee_3A, "");
		// toBuyLayout is set GONE here but is set again below from policy_can_buy, so that flag
		// alone decides its final state.
		if (!TextUtils.isEmpty(basePrice)) {
			successLayout.setVisibility(View.VISIBLE);
			failureLayout.setVisibility(View.GONE);
			toBuyLayout.setVisibility(View.GONE);
			introText
					.setText(getString(R.string.IS_home_policy_payment_introduction));
			serviceFeeText.setText(
					getString(R.string.IS_home_policy_payment_service_fee2));
			afterFeeText.setText(afterPrice);
			beforeFeeText.setText(beforePrice);
			monthlyPriceText.setText(basePrice);
			halfYearPriceText.setText(midPrice);
			toBuyText.setText(String.format(getString(
					R.string.IS_home_policy_payment_to_buy),"快去购买吧！"));
			toBuyText.setTypeface(Typeface.SERIF);
			yearPriceText.setText(highPrice);

		} else {
			successLayout.setVisibility(View.GONE);
			failureLayout.setVisibility(View.VISIBLE);

		}
		// INVISIBLE rather than GONE keeps the space of toBuyLayout, so the layout does not shift
		// when buying is not allowed.
		canBuy = preferences.getBoolean(SettingKey.policy_can_buy);
		if (canBuy) {
			toBuyLayout.setVisibility(View.VISIBLE);
		} else {
			toBuyLayout.setVisibility(View.INVISIBLE);
		}

	}
	
	/**
	 * Items are told apart by their text, not their position: the claims-process text runs
	 * handleBuyAction, the find-service text opens the find-service screen, and any other item,
	 * such as the card-charge entry, runs onBuyService.
	 */
	private AdapterView.OnItemClickListener popItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos,
				long id) {
			// 关闭Popwindow
			popupWindow.dismiss();
			// 判断被点击哪个item
			if ((popItems.get(pos)).text.equals(getString(R.string.IS_home_policy_claims_process))) {//理赔流程
				InsuranceEventTracker.trackEvent(ShowCaseActivity.this,InsuranceEventTracker.eventCode3101);
				handleBuyAction();
			} else if ((popItems.get(pos)).text.equals(getString(R.string.IS_home_policy_find_service_btn))) {//寻找服务网点
				InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
						InsuranceEventTracker.eventCode3001);
				openFindService();

			} else {//SC服务激活购买
				InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
						InsuranceEventTracker.eventCode3004);
				onBuyService();

			}
		}
	};

	/**
	 * Reads both stores fresh each time; claims is added first, the card-charge entry comes next
	 * when allowed, and find-service comes last.
	 */
	private void buildPopItems() {
		// 获取sp
		PreferenceStore policyStore = AppConfig.getInstance(context).policyStore;
		PreferenceStore settingStore = AppConfig.getInstance(context).settingStore;
		// 组建Items
		popItems = new ArrayList<PopupItem>();
		boolean isCanBuy = settingStore.getBoolean(SettingKey.policy_can_buy,
				Boolean.valueOf(false));
		boolean isCanReNew = settingStore.getBoolean(SettingKey.can_re_new,
				Boolean.valueOf(false));
		String payType = policyStore.get(PolicyField.policy_pay_type);
		String policyStatus = policyStore
				.get(PolicyField.policy_status);
		String policyId = policyStore.getString(PolicyField.policy_id, "");
		// Added unconditionally, so the list always has at least this entry.
		PopupItem claimsItem = new PopupItem();
		claimsItem.icon = getResources().getDrawable(R.drawable.is_icon_claims);
		claimsItem.text = getString(R.string.IS_home_policy_claims_process);
		popItems.add(claimsItem);

		//过保或者付过费用的用户增加购买按钮
		if ((policyStatus.equals("2") && payType.equals("6")) || policyStatus.equals("3") || TextUtils.isEmpty(policyId)) {
			// Reached when the status is "2" with pay type "6", the status is "3", or no policy id
			// is stored, and then only if renewal or first purchase is allowed; for example status
			// "3" with can_re_new false and policy_can_buy true adds the entry.
			if (isCanReNew || isCanBuy) {//可续购或可首次购买
				PopupItem pointCardItem = new PopupItem();
				pointCardItem.icon = getResources().getDrawable(R.drawable.is_icon_point_card);
				pointCardItem.text = getString(R.string.IS_cardcharge_name);
				popItems.add(pointCardItem);
			}
		}

		// Find-service is offered only while no policy id is stored.
		if (TextUtils.isEmpty(policyId))//未激活状态下可以寻找服务网点
		{
			PopupItem findServiceItem = new PopupItem();
			findServiceItem.icon = getResources().getDrawable(R.drawable.is_icon_find_service);
			findServiceItem.text = getString(R.string.IS_home_policy_find_service_btn);
			popItems.add(findServiceItem);
		}

		//返回的item为空或者size为0隐藏popwindow
		if (popItems.isEmpty() || popItems.size() == 0) {
			moreButton.setVisibility(View.GONE);
		}
	}

/**
 * Chooses one of three bottom areas: buy button with checkbox, call-service row, or cannot-buy
 * row. Example: CAN_BUY true, policy id stored, status "3", policy_can_buy true gives the buy
 * button; status "2" with policy_can_buy false gives call-service; status "2" with policy_can_buy
 * true gives cannot-buy.
 */
private void updateBuyButtonState() {
	PreferenceStore policyStore = AppConfig.getInstance(context).policyStore;
	String policyId = policyStore.getString(PolicyField.policy_id, "");
	// showPayment can only become true in this method; neither branch sets it back to false.
	if (!TextUtils.isEmpty(policyId)) {
		showPayment = true;
	} else if (preferences.getBoolean(
			SettingKey.policy_can_buy, Boolean.valueOf(false))) {
		showPayment = true;
	}
	// Starts from the intent or payment-failure value and can only be narrowed by the stored
	// checks below.
	boolean canBuy = canBuyPolicy;
	if (canBuy) {
		// 要去购买服务判断购买条件，如果是重购条件
		// 则policy_status，必须为3（已到期），且policy_can_buy为true，才能购买
		if (!TextUtils.isEmpty(policyId)) {//已购买
			String status = policyStore.getString(PolicyField.policy_status, "");
			// The stored status must be decimal digits for Integer.parseInt; otherwise it throws
			// NumberFormatException. Only status 3 can keep the buy option for an existing policy.
			if (!TextUtils.isEmpty(status) && (Integer.parseInt(status) == 3)) {//已到期
				if (!preferences.getBoolean(SettingKey.policy_can_buy, Boolean.valueOf(false))) {//不可购买
					canBuy = false;
				}
			} else {//未到期
				canBuy = false;
			}
		} else {//未购买
			// With no policy id, a missing policy_can_buy flag defaults to true, unlike the false
			// default used elsewhere in this method.
			if (!preferences.getBoolean(SettingKey.policy_can_buy, Boolean.valueOf(true))) {
				canBuy = false;
			}
		}
		if (canBuy) {
			buyServiceButton.setVisibility(View.VISIBLE);
			checkboxLayout.setVisibility(View.VISIBLE);
			callServiceLayout.setVisibility(View.GONE);
			cannotBuyLayout.setVisibility(View.GONE);
		} else {
			// The call-service row is used only for an existing policy whose policy_can_buy flag
			// is false; any other refusal falls through to the cannot-buy row.
			if (!TextUtils.isEmpty(policyId)
					&& !preferences.getBoolean(
							SettingKey.policy_can_buy, Boolean.valueOf(false))) {
				// 已购买，但不在定义的重购条件内
				callServiceLayout.setVisibility(View.VISIBLE);
				buyServiceButton.setVisibility(View.GONE);
				checkboxLayout.setVisibility(View.GONE);
				cannotBuyLayout.setVisibility(View.GONE);
			} else {
				callServiceLayout.setVisibility(View.GONE);
				buyServiceButton.setVisibility(View.GONE);
				checkboxLayout.setVisibility(View.GONE);
				cannotBuyLayout.setVisibility(View.VISIBLE);
			}
		}
	} else {
		// When canBuyPolicy is false the stored flags are not consulted and the cannot-buy row is
		// shown.
		callServiceLayout.setVisibility(View.GONE);
		checkboxLayout.setVisibility(View.GONE);
		buyServiceButton.setVisibility(View.GONE);
		cannotBuyLayout.setVisibility(View.VISIBLE);
	}
}

	

	/**
	 * Each call builds a new dialog and replaces the cannotBuyDialog field, so the field refers to
	 * the most recent dialog.
	 */
	private void showCannotBuyDialog() {
		CustomDialogBuilder builder = CustomDialog.builder(ShowCaseActivity.this);
		builder.setTitle(R.string.IS_start_cannot_buy_title)
				.setMessage(
						R.string.IS_start_cannot_buy_detail).setCancelable(true);
		builder.setPositiveButton(R.string.IS_lable_ok, new ShowCaseDialogDismissListener(this));
		cannotBuyDialog = builder.create();
		cannotBuyDialog.show();
	}
	
	
	/**
	 * Reached from the claims-process popup item; with remindBuy set it goes straight to the
	 * csType flow, otherwise it branches on the same uid length rule as onBuyService.
	 */
	final void handleBuyAction() {
		if (remindBuy) {
			TaskDispatcher.startFlowWithType(ShowCaseActivity.this, context,
					csType);
		} else {
			String uid = DeviceInfo.getUid(context);
			if (!TextUtils.isEmpty(uid) && uid.length() > 5) {
				if (needEnableFlag) {
					// The background register flag is stored before flow code 2 starts, so it is
					// already set when that flow begins.
					AppConfig.getInstance(context).backgroundStore.putBoolean(BackgroundKeys.isbackground_register,
							true);
					TaskDispatcher.startFlowWithCode(ShowCaseActivity.this,
							context, 2);
					secondTitleLayout.setVisibility(View.GONE);
					this.titleText
							.setText(ShowCaseActivity.this
									.getString(R.string.IS_app_name));
				} else {
					secondTitleLayout.setVisibility(View.VISIBLE);
					this.titleText
							.setText(ShowCaseActivity.this
									.getString(R.string.IS_home_policy_service_introduction_title));
				}
			} else {
				// The current processor is stopped before the activation flow starts, so the two
				// do not run at once.
				TaskDispatcher.stopCurrentProcessor();
				TaskDispatcher.startActiveFlow(ShowCaseActivity.this, context,
						2, 0, false);
			}
		}
	}

	/**
	 * "13001" shows a one-button dialog built from the IS_send_receive_net_error_toast message and
	 * stored in cannotBuyDialog; "14001" rebuilds the popup items; any other code is handled only
	 * by the superclass.
	 */
	@Override
	public void handleResultCode(String code) {
		super.handleResultCode(code);
		if ("13001".equals(code)) {
			CustomDialogBuilder builder = CustomDialog.builder(ShowCaseActivity.this);
			builder.setTitle(R.string.IS_worm_tip)
					.setMessage(
							R.string.IS_send_receive_net_error_toast)
					.setCancelable(true);
			builder.setPositiveButton(R.string.IS_lable_ok, new ShowCaseDismissClickListener(this));
			cannotBuyDialog = builder.create();
			cannotBuyDialog.show();
		} else if ("14001".equals(code)){
			buildPopItems();
			Logger.d("test","onNetConnectFinished");
		}
	}

	/**
	 * Sets the flag that onPaymentFailed checks later.
	 */
	public void setNeedRefresh(boolean isNeed) {
		this.needRefresh = isNeed;
	}

	/**
	 * With needRefresh set it restarts flow code 2 and logs event 1009; otherwise it takes the buy
	 * permission from storage and redraws the bottom area, logging event 1008.
	 */
	@Override
	public void onPaymentFailed() {
		if (needRefresh) {
			TaskDispatcher.startFlowWithCode(this, context,
					2);
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode1009);
		} else {
			// Replaces the CAN_BUY extra with the stored flag, so after this call the intent value
			// is no longer used.
			canBuyPolicy = AppConfig.getInstance(context).settingStore.getBoolean(
					SettingKey.policy_can_buy, Boolean.valueOf(false));
			updateBuyButtonState();
			InsuranceEventTracker.trackEvent(ShowCaseActivity.this,
					InsuranceEventTracker.eventCode1008);

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Compares resultCode, not requestCode, so any child that returns result code 1111 closes
		// this screen too; all other results go to the superclass.
		if (resultCode == 1111) {
			finish();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
