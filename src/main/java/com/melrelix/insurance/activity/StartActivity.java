/*
 * Start screen built around a three-page slide guide with arrows, a buy entry, a claim-process
 * button, and service-call and hide-service dialogs. onCreate reads CAN_BUY, REMIND_BUY and
 * CS_TYPE, builds the views, then starts a TaskDispatcher flow chosen from REMIND_BUY, the device
 * uid and is_in_app_reg. Result codes pop dialogs or rebuild the views. onPaymentFailed uses
 * pendingRegister to choose between a register flow and a rebuild. onResume finishes the screen
 * once a policy id or renew id is stored.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.info.ProductConfig;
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
import com.melrelix.insurance.util.SlideLayout;
import com.melrelix.insurance.util.SlideListener;

public class StartActivity extends BaseActivity implements View.OnClickListener, SlideListener {
    private static String TAG = "StartActivity";
    SlideLayout slideLayout = null;
    Context context;
    private ImageView cancelOneView,
            cancelTwoView, cancelThreeView;
    private LinearLayout telLayout;
    private LinearLayout buyLayout;
    private TextView declareWarnText;
    private TextView hideServiceText;
    private TextView titleText;

    private Button claimProcessButton;
    private ImageView guideImage;

    /**
     * canBuy starts true and may be set from the CAN_BUY extra in onCreate. initViews then
     * overwrites it from the policy_can_buy setting, so the stored setting wins.
     */
    private Boolean canBuy = true;
    private Boolean remindBuy = false;
    /**
     * Type passed to TaskDispatcher.startFlowWithType when REMIND_BUY is set; it stays 1 when the
     * extra is missing.
     */
    private int csType = 1;
    /**
     * Current guide page, normally 0 to 2, as last reported by onPageSelected. It drives arrow
     * visibility and arrow navigation.
     */
    private int guidePage = 0;

    /**
     * onPaymentFailed reads this to choose between flow code 2 and a view rebuild, and resets it
     * to false after either branch.
     */
    public boolean pendingRegister = false;
    private LinearLayout errorLayout;
    private ImageView leftArrow;
    private LinearLayout titleLayout;
    private ImageView rightArrow;

    CustomDialog dialog;
    Handler handler = new StartActivityHandler(this);
    MessageDialog hideServiceDialog;
    MessageDialog callServiceDialog;
    
    /**
     * The four dialog button listeners are built once per activity. Each show method creates a new
     * MessageDialog but attaches these same listener objects.
     */
    private View.OnClickListener hideServiceCancelListener = new StartCloseClickListener(this);
    private View.OnClickListener hideServiceOkListener = new StartHideEntranceClickListener(this);
    private View.OnClickListener callServiceCancelListener = new StartDismissClickListener(this);
    private View.OnClickListener callServiceOkListener = new StartCallClickListener(this);

    /**
     * Also runs from handleResultCode and onPaymentFailed. Each run looks up every view again,
     * re-reads policy_can_buy to refresh canBuy and the error banner, and reattaches the same
     * listeners, so the method must stay repeatable.
     */
    private void initViews() {
        AppConfig appConfig = AppConfig.getInstance(context);
        PreferenceStore store = appConfig.settingStore;
        canBuy = store.getBoolean(SettingKey.policy_can_buy, true);
        titleLayout = (LinearLayout) findViewById(R.id.title_rl_second);
        guideImage = (ImageView) findViewById(R.id.guide_one);
        hideServiceText = (TextView) findViewById(R.id.text_hide_service);
        titleText = (TextView) findViewById(R.id.title_name);
        claimProcessButton = (Button) findViewById(R.id.ic_action_image_id);
        telLayout = (LinearLayout) findViewById(R.id.tel_layout);
        errorLayout = (LinearLayout) findViewById(R.id.error_layout);
        claimProcessButton.setText(getString(R.string.IS_home_policy_claims_process));
        buyLayout = (LinearLayout) findViewById(R.id.buy);
        cancelOneView = (ImageView) findViewById(R.id.cancel_one);
        cancelTwoView = (ImageView) findViewById(R.id.cancel_two);
        cancelThreeView = (ImageView) findViewById(R.id.cancel_three);
        leftArrow = (ImageView) findViewById(R.id.is_image_left);
        rightArrow = (ImageView) findViewById(R.id.is_image_right);
        slideLayout = (SlideLayout) findViewById(R.id.include);
        declareWarnText = (TextView) findViewById(R.id.text_guide_declare_warn);

        titleText.setText(getString(R.string.IS_app_name));
        // A false policy_can_buy shows the error layout; true, which is also the default when
        // unset, hides it.
        if (canBuy) {
            errorLayout.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
        slideLayout.setSlideListener(this);
        telLayout.setOnClickListener(this);
        claimProcessButton.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        buyLayout.setOnClickListener(this);

        cancelOneView.setOnClickListener(this);
        cancelTwoView.setOnClickListener(this);
        cancelThreeView.setOnClickListener(this);

        hideServiceText.setOnClickListener(this);
        titleLayout.setOnClickListener(this);
        declareWarnText.setOnClickListener(this);
    }

    /**
     * Sets a placeholder image that onPageSelected replaces right away for pages 0 to 2. Any other
     * page keeps it.
     */
    private void updateGuideImage() {
        guideImage.setImageResource(R.drawable.is_pc_guide_four_press);
        updateArrows();
    }

    /**
     * Page 0 hides the left arrow and page 1 shows both. Every other value, including 2 and any
     * out-of-range page, hides the right arrow.
     */
    private void updateArrows() {
        if (this.guidePage == 0) {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.VISIBLE);
        } else if (this.guidePage == 1) {
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.GONE);
        }
    }

    private void showBuyService() {
    }

    /**
     * Builds a new MessageDialog on each call and stores it in hideServiceDialog, replacing the
     * reference to any earlier one. The left button gets the cancel listener and the right button
     * gets the ok listener.
     */
    private void showHideServiceDialog() {
        hideServiceDialog = new MessageDialog(this,
                context.getString(R.string.IS_worm_tip),
                context.getString(R.string.IS_home_policy_msg_hide_service),
                context.getString(R.string.IS_label_cancel),
                context.getString(R.string.IS_label_ok));
        hideServiceDialog.setLeftButtonListener(hideServiceCancelListener);
        hideServiceDialog.setRightButtonListener(hideServiceOkListener);
        hideServiceDialog.show();

    }

    private void showCallServiceDialog() {
        callServiceDialog = new MessageDialog(this,
                context.getString(R.string.IS_worm_tip),
                context.getString(R.string.IS_home_policy_msg_call_service),
                context.getString(R.string.IS_label_cancel),
                context.getString(R.string.IS_label_ok));
        callServiceDialog.setLeftButtonListener(callServiceCancelListener);
        callServiceDialog.setRightButtonListener(callServiceOkListener);
        callServiceDialog.show();

    }

    private void showCannotBuyDialog() {
        CustomDialogBuilder builder = CustomDialog.builder(this);
        builder.setTitleRes(R.string.IS_start_cannot_buy_title)
                .setMessageRes(R.string.IS_start_cannot_buy_detail)
                .setCancelable(true);

        builder.setPositiveButtonRes(R.string.IS_lable_ok, new StartCancelDialogListener(this));
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onStartPayment() {
        super.onStartPayment();
        Logger.d(TAG, "onNetConnectFail");
    }

    @Override
    public void onPageSelected(int old, int now) {
        this.guidePage = now;
        updateGuideImage();
        switch (now) {
            case 0:
                guideImage.setImageResource(R.drawable.is_guide_one);
                InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode1005);
                break;
            case 1:
                guideImage.setImageResource(R.drawable.is_guide_two);
                InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode1006);
                break;
            case 2:
                guideImage.setImageResource(R.drawable.is_guide_three);
                InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode1007);
                break;

            default:
                break;
        }
    }

    @Override
    public void onSlideProgress(int old, int now, int oldLeft, int parentWidth,
            int currentLeft) {
    }

    @Override
    public void handleResultCode(String code) {
        super.handleResultCode(code);
        if ("9001".equals(code)) {
            CustomDialogBuilder builder = CustomDialog.builder(this);
            builder.setTitleRes(R.string.IS_worm_tip)
                    .setMessageRes(R.string.IS_start_cannot_buy).setCancelable(true);

            builder.setPositiveButtonRes(R.string.IS_lable_ok, new StartDialogDismissListener(this));
            dialog = builder.create();
            dialog.show();
        } else if ("5002".equals(code)) {
            showProgressDialog(getString(R.string.IS_buy_ok), getString(R.string.IS_worm_tip), true);
            // purchased is static, so it stays true across instances in the same process; no code
            // in this class sets it back to false.
            purchased = true;
        } else if ("5001".equals(code)) {
            CustomDialogBuilder builder = CustomDialog.builder(this);
            builder.setTitleRes(R.string.IS_worm_tip)
                    .setMessageRes(R.string.IS_payment_service_unavailable)
                    .setCancelable(true);

            builder.setPositiveButtonRes(R.string.IS_lable_ok, new StartDialogDismissListener(this));
            dialog = builder.create();
            dialog.show();
        } else if ("13001".equals(code)) {
            CustomDialogBuilder builder = CustomDialog.builder(this);
            builder.setTitleRes(R.string.IS_worm_tip)
                    .setMessageRes(R.string.IS_send_receive_net_error_toast)
                    .setCancelable(true);

            builder.setPositiveButtonRes(R.string.IS_lable_ok, new StartDialogDismissListener(this));
            dialog = builder.create();
            dialog.show();
        } else if (ProductConfig.productCode.equals(code)) {
            initViews();
        }
    }

    @Override
    public void onPaymentFailed() {
        // super.onPaymentFailed is not called. With pendingRegister set, the failure starts flow
        // code 2 and logs eventCode1009; otherwise the views are rebuilt and eventCode1008 is
        // logged.
        if (this.pendingRegister) {
            TaskDispatcher.startFlowWithCode(this, context, 2);
            InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode1009);
        } else {
            initViews();
            InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode1008);
        }
        this.pendingRegister = false;
    }

    public static boolean purchased = false;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buy) {
            Intent intent = ShowCaseActivity.newIntent(context);
            // canBuy is passed on as CAN_BUY, so the showcase screen gets the value that initViews
            // last read from policy_can_buy.
            intent.putExtra("CAN_BUY", canBuy);
            startActivity(intent);
            InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode1002);
        } else if (id == R.id.ic_action_image_id) {
            startActivity(ClaimProcessActivity.createIntent(context));
            InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode1001);
        } else if (id == R.id.tel_layout) {
            showCallServiceDialog();
        } else if (id == R.id.text_hide_service) {
            showHideServiceDialog();
        } else if (id == R.id.buy_service) {
            showBuyService();
        } else if (id == R.id.title_rl_second) {
            finish();
        } else if (id == R.id.text_guide_declare_warn) {
            showCannotBuyDialog();
            InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode1004);
        }

        // Right arrow: page 0 goes to screen 1, and any other page goes to screen 2. On page 2 the
        // arrow is hidden by updateArrows, so a tap normally comes from page 1.
        if (id == R.id.is_image_right) {
            if (guidePage == 0) {
                slideLayout.scrollToScreen(1);
            } else {
                slideLayout.scrollToScreen(2);
            }
        }

        // Left arrow mirrors it: page 2 goes to screen 1, and anything else goes to screen 0. The
        // arrow is hidden on page 0, so the else branch normally runs from page 1.
        if (id == R.id.is_image_left) {
            if (guidePage == 2) {
                slideLayout.scrollToScreen(1);
            } else {
                slideLayout.scrollToScreen(0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_activity_start);
        // The application context is used for settings, strings and flow calls, while dialogs and
        // builders are still given the activity through this.
        context = getApplicationContext();
        Bundle bundle = getIntent().getExtras();
        // Without extras the field defaults stay: canBuy true, remindBuy false, csType 1. With
        // extras, any missing key gets the same default.
        if (bundle != null) {
            canBuy = bundle.getBoolean("CAN_BUY", true);
            remindBuy = bundle.getBoolean("REMIND_BUY", false);
            csType = bundle.getInt("CS_TYPE", 1);
        }

        initViews();

        // 获取设备是否已注册的标记
        PreferenceStore store = AppConfig.getInstance(context).settingStore;
        // REMIND_BUY skips the uid check entirely and starts the flow of type csType. Otherwise
        // the uid and is_in_app_reg choose between flow code 2 and a fresh active flow.
        if (remindBuy) {
            TaskDispatcher.startFlowWithType(this, context, csType);
        } else {
            String deviceUuid = DeviceInfo.getUid(context);
            Logger.d(TAG, "--------------UID = " + deviceUuid);
            // 判断UID是否为无效值
            boolean isValidUuid = (!TextUtils.isEmpty(deviceUuid) && deviceUuid.length() > 5);
            boolean isInAppReg = store.getBoolean(SettingKey.is_in_app_reg, false);
            // A uid is valid only when it is longer than five characters, so a five-character uid
            // fails. With is_in_app_reg true and a 6-character uid, flow code 2 starts directly; a
            // null uid or is_in_app_reg false leads to the else branch.
            if (isInAppReg && isValidUuid) {
                TaskDispatcher.startFlowWithCode(this, context, 2);
            } else {
                // stopCurrentProcessor is called only on this path; the flow-code path above
                // starts without stopping anything first.
                TaskDispatcher.stopCurrentProcessor();
                Logger.d(TAG, "StartRegister---------");
                TaskDispatcher.startActiveFlow(this, context,
                        2,
                        0,
                        false);
                
            }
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
        // updateArrows runs on each resume so the arrows match guidePage even before any page
        // change is reported.
        updateArrows();
        InsuranceEventTracker.trackResume(this);
        PreferenceStore policyStore = AppConfig.getInstance(context).policyStore;
        String policyId = policyStore.getString(PolicyField.policy_id, "");
        String policyRenewId = policyStore.getString(PolicyField.policy_renew_id, "");
        // Either a stored policy id or a stored renew id finishes the screen. Both default to
        // empty, so a device with neither keeps the screen open.
        if (!TextUtils.isEmpty(policyId) || !TextUtils.isEmpty(policyRenewId)) {
            finish();
        }
        // eventCode1005, the same event logged for page 0, is still tracked after finish() is
        // requested, because finish does not end this method.
        InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode1005);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
