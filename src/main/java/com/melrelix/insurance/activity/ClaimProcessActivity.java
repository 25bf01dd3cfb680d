/*
 * Shows the claim process as slidable pages, where each page selection swaps one guide image and
 * logs a tracking event for that page. onCreate stores the activity as context and binds the
 * views. Each onResume then rebuilds the popup items from the stored settings and policy fields
 * and shows the more button only when at least one item exists. onClick routes taps on the title
 * bar, call button, more button and find-service button, and the call button opens a confirmation
 * dialog whose buttons use listeners built with this activity.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.ui.dialog.MessageDialog;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;
import com.melrelix.insurance.util.SlideLayout;
import com.melrelix.insurance.util.SlideListener;
import com.melrelix.insurance.util.popwindow.PopupHelper;
import com.melrelix.insurance.util.popwindow.PopupItem;

import java.util.ArrayList;

/**
 * 理赔流程.
 */
public class ClaimProcessActivity extends BaseActivity implements
		OnClickListener, SlideListener {
	private Button findServiceButton;
	private ImageView claimImage;
	private Button callServiceButton;
	private TextView titleView;
	private SlideLayout slideLayout = null;
	private LinearLayout titleLayout;
	MessageDialog dialog;
	Context context;

	// popwindow
	PopupWindow popupWindow;
	/**
	 * Raw list of PopupItem entries handed to PopupHelper.showPopup. Each onResume replaces it
	 * with a new list, so the popup reflects the settings read at that time.
	 */
	ArrayList popItems;
	private ImageView moreButton;

	public static Intent createIntent(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, ClaimProcessActivity.class);
		return intent;
	}

	/**
	 * Needs context set in onCreate and moreButton bound in initViews, because it reads the stores
	 * through context and changes moreButton's visibility.
	 */
	private void initPopItems() {
		PreferenceStore privateStore = AppConfig.getInstance(context).privateStore;
		PreferenceStore publicStore = AppConfig.getInstance(context).publicStore;
		popItems = new ArrayList();
		
		boolean canBuy = publicStore
				.getBoolean(SettingKey.policy_can_buy, false);
		boolean canRenew = publicStore.getBoolean(SettingKey.can_re_new, false);
		String payType = privateStore
				.getValue(PolicyField.policy_pay_type);
		String status = privateStore
				.getValue(PolicyField.policy_status);

		String id = privateStore.getString(PolicyField.policy_id, "");
		// The card item needs renewal or buying to be allowed, and also one of: status "2" with
		// pay type "6", status "3", or no stored policy id. For example, status "3" with
		// can_re_new true adds it, while status "3" with both flags false does not.
		if (((status.equals("2") && payType
				.equals("6")) || status.equals("3") ||TextUtils
				.isEmpty(id)) && (canRenew || canBuy)) {
			PopupItem popItem=new PopupItem();
			popItem.icon=getResources().getDrawable(R.drawable.is_icon_point_card);
			popItem.text=getString(R.string.IS_cardcharge_name);
			popItems.add(popItem);
		}
		// With no stored policy id a find-service item is added too, so an empty id with either
		// flag set gives two items.
		if (TextUtils
				.isEmpty(id)) {
			PopupItem popItem=new PopupItem();
			popItem.icon=getResources().getDrawable(R.drawable.is_icon_find_service);
			popItem.text=getString(R.string.IS_home_policy_find_service_btn);
			popItems.add(popItem);	    
		}
		// With no items there is nothing to pop up, so the more button is hidden; else shown.
		if(popItems.isEmpty()||popItems.size()==0){
			moreButton.setVisibility(View.GONE);
		} else {
			moreButton.setVisibility(View.VISIBLE);
		}
	}

	private void initViews() {
		titleLayout = (LinearLayout) findViewById(R.id.title_rl_second);
		callServiceButton = (Button) findViewById(R.id.call_service);
		titleView = (TextView) findViewById(R.id.title_name);
		titleView.setText(getString(R.string.IS_home_policy_claims_process));
		claimImage = (ImageView) findViewById(R.id.claim_process);
		slideLayout = (SlideLayout) findViewById(R.id.claimshowlayout);
		findServiceButton = (Button) findViewById(R.id.ic_action_image_id);
		moreButton = (ImageView) findViewById(R.id.ic_action_button_more);
		findServiceButton.setText(getString(R.string.IS_home_policy_find_service_btn));
		slideLayout.setSlideListener(this);

		findServiceButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);
		callServiceButton.setOnClickListener(this);
		titleLayout.setOnClickListener(this);
		// The more button starts visible here, and initPopItems in onResume may hide it again.
		moreButton.setVisibility(View.VISIBLE);
		// The title-bar find-service button is hidden, so its click branch runs only if it is
		// shown again. A find-service entry can still appear in the popup when no policy id is
		// stored.
		findServiceButton.setVisibility(View.GONE);
	}
    /**
     * 打开找服务页面
     */
	private void openFindService() {
		startActivity(FindServiceActivity.newIntent(context));
	}

	private void closeActivity() {
		finish();
	}

	private void resetClaimImage() {
		claimImage.setImageResource(R.drawable.is_pc_guide_four_press);

	}

	/**
	 * Both dialog listeners are built once at construction with this activity and reused for every
	 * call dialog shown.
	 */
	private OnClickListener callCancelListener = new ClaimDismissListener(
			this);
	private OnClickListener callConfirmListener = new ClaimCallListener(this);

	private void showCallDialog() {
		// Each call creates a new MessageDialog and overwrites the dialog field, so only the
		// latest one stays referenced.
		dialog = new MessageDialog(context, context.getString(R.string.IS_worm_tip),
				context.getString(R.string.IS_home_policy_msg_call_service),
				context.getString(R.string.IS_label_cancel),
				context.getString(R.string.IS_label_ok));
		dialog.setLeftButtonListener(callCancelListener);
		dialog.setRightButtonListener(callConfirmListener);
		dialog.show();
	}

	@Override
	public void onPageSelected(int old, int index) {
		// The pressed guide image is set first, so an index outside 0 to 3 shows that image rather
		// than keeping the previous page's image.
		resetClaimImage();
		switch (index) {
		case 0:
			claimImage.setImageResource(R.drawable.is_claim_one);
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode2003);
			break;
		case 1:
			claimImage.setImageResource(R.drawable.is_claim_two);
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode2004);
			break;
		case 2:
			claimImage.setImageResource(R.drawable.is_claim_three);
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode2005);
			break;
		case 3:
			claimImage.setImageResource(R.drawable.is_claim_four);
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode2006);
			break;
		default:
			break;
		}

	}

	@Override
	public void onSlideProgress(int old, int now, int oldLeft, int parentWidth, int currentLeft) {

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.title_rl_second) {
			closeActivity();
		} else if (id == R.id.call_service) {
			showCallDialog();
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode2002);
		} else if (id == R.id.ic_action_button_more) {
			// The popup is anchored at the more button and lists whatever popItems the last
			// onResume built. The returned window is kept in popupWindow.
			popupWindow = PopupHelper.showPopup(this, popItems,
					popItemClickListener, moreButton);
		} else if (id == R.id.ic_action_image_id) {
			openFindService();
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode2001);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// context has to be set before initViews runs and before onResume calls initPopItems,
		// since both paths read it.
		context = this;
		setContentView(R.layout.is_activity_claim_process);
		initViews();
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
		// Logs the same event code used when page 0 is selected.
		InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode2003);
		// Built here rather than in onCreate so that stored policy or purchase flags changed
		// elsewhere are picked up when the user comes back.
		initPopItems();
	}

	/** popup点击事件* */
	private OnItemClickListener popItemClickListener = new ClaimItemClickListener(this);
}
