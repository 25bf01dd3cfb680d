/*
 * Shows one insurance policy's details. The "type" extra decides whether the renewal or the
 * original set of policy fields is read from the policy preference store. The page also shows
 * phone, name and email from the user store, and the device make, model and IMEI. onCreate sets
 * isRenew before loadPolicyInfo binds the views and fills them. onResume then refreshes the name
 * and email section using those bound views. Clicks start unsubscribe or renewal flows through
 * TaskDispatcher, open the provisions or email pages, or show the phone dialog. Payment callbacks
 * either reload the details or show a result dialog.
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
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

public class HomeDetailActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout titleLayout;
    private Button actionButton;
    private TextView titleText;
    private TextView showListText;
    private TextView policyIdText;
    private TextView orderTimeText;
    private TextView statusText;
    private TextView firstStatusText;
    TextView phoneText;
    private TextView deviceInfoText;
    private TextView imeiText;
    private TextView chargeText;
    private TextView startTimeText;
    private TextView endTimeText;
    private Button unsubscribeButton;
    private Button renewButton;
    private RelativeLayout toFillEmailLayout;
    private TextView nameText;
    private TextView emailText;
    private LinearLayout fillEmailLayout;
    private LinearLayout nameLayout;
    private LinearLayout emailLayout;
    private LinearLayout orderTimeLayout;
    private TextView saveUserInfoText;
    LinearLayout warningLayout;
    LinearLayout phoneLayout;
    private TextView dateTypeText;
    private ImageView saveUserInfoImage;
    /**
     * Chosen in onCreate from the "type" extra. Every policy field read in loadPolicyInfo switches
     * between the renewal key and the original key on this flag, so it must be set before
     * loadPolicyInfo runs.
     */
    private boolean isRenew = false;
    private PreferenceStore preferences;
    /**
     * Application context assigned in onCreate and used for store lookups, device info and
     * intents; it is null until onCreate runs.
     */
    Context context;

    /**
     * Holds the most recently built result dialog; each call to handleResultCode with a known code
     * replaces it.
     */
    private CustomDialog dialog;

    /**
     * Cached from the user store on each onResume; stays null until the first resume.
     */
    private String userName = null;
    private String userEmail = null;

    /**
     * Builds an explicit intent with no extras; callers are expected to add a "type" string extra,
     * where "renew" selects the renewal fields.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HomeDetailActivity.class);
        return intent;
    }

    /**
     * Passed to MessageDialog when the phone row or the warning row is tapped.
     */
    Handler handler = new HomeDetailActivityHandler(this);

    /**
     * Binds every view and click listener, then fills the page from the stores. onCreate calls it
     * once and onPaymentEnd calls it again, which re-finds the same views and re-registers the
     * same listeners before refreshing the values. The current store values decide each field's
     * text and which optional rows are visible.
     */
    final void loadPolicyInfo() {
        preferences = AppConfig.getInstance(context).policyPreferences;
        PreferenceStore userStore = AppConfig.getInstance(context).userPreferences;
        titleLayout = (LinearLayout) findViewById(R.id.title_rl_second);
        titleText = (TextView) findViewById(R.id.title_name);
        showListText = (TextView) findViewById(R.id.detail_show_list);
        policyIdText = (TextView) findViewById(R.id.home_policy_id);
        orderTimeText = (TextView) findViewById(R.id.home_policy_order_time);
        statusText = (TextView) findViewById(R.id.home_policy_status);
        firstStatusText = (TextView) findViewById(R.id.home_policy_status_first_id);
        // Hidden by default; only status 1 makes this second status line visible, and a pending
        // policy with no start time hides it again further down.
        firstStatusText.setVisibility(View.GONE);
        phoneText = (TextView) findViewById(R.id.home_policy_phone);
        deviceInfoText = (TextView) findViewById(R.id.home_policy_device_info);
        imeiText = (TextView) findViewById(R.id.home_policy_device_imei);
        chargeText = (TextView) findViewById(R.id.home_policy_charge);
        startTimeText = (TextView) findViewById(R.id.home_policy_start_time);
        endTimeText = (TextView) findViewById(R.id.home_policy_end_time);
        nameText = (TextView) findViewById(R.id.detail_user_name);
        emailText = (TextView) findViewById(R.id.detail_user_email);
        saveUserInfoImage = (ImageView) findViewById(R.id.save_user_info);
        unsubscribeButton = (Button) findViewById(R.id.detail_unsubscribe);
        renewButton = (Button) findViewById(R.id.detail_renew);
        dateTypeText = (TextView) findViewById(R.id.tv_date_type);
        toFillEmailLayout = (RelativeLayout) findViewById(R.id.to_fill_email_layout);
        fillEmailLayout = (LinearLayout) findViewById(R.id.fill_email_layout);
        nameLayout = (LinearLayout) findViewById(R.id.name_layout);
        emailLayout = (LinearLayout) findViewById(R.id.email_layout);
        orderTimeLayout = (LinearLayout) findViewById(R.id.order_time_layout);
        saveUserInfoText = (TextView) findViewById(R.id.save_user_info_text);
        warningLayout = (LinearLayout) findViewById(R.id.warnning_layout);
        phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
        actionButton = (Button) findViewById(R.id.ic_action_image_id);
        actionButton.setVisibility(View.GONE);
        titleText.setText(R.string.IS_home_policy_policy_detail);
        unsubscribeButton.setOnClickListener(this);
        toFillEmailLayout.setOnClickListener(this);
        warningLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        titleLayout.setOnClickListener(this);
        showListText.setOnClickListener(this);
        saveUserInfoImage.setOnClickListener(this);
        renewButton.setOnClickListener(this);

        // The full id, suffix included, is saved as the user's current id before it is trimmed for
        // display.
        String id = "";
        if (isRenew) {
            id = preferences.getString(PolicyField.policy_renew_id, "");
        } else {
            id = preferences.getString(PolicyField.policy_id, "");
        }
        if (!TextUtils.isEmpty(id)) {
            userStore.putString(SettingKey.current_id, id);
            // Only the part before the first hyphen is shown, so "12345-7" displays as "12345"; an
            // id without a hyphen is shown whole.
            if (id.contains("-")) {
                int index = id.indexOf("-");
                id = id.substring(0, index);
            }
            policyIdText.setText(id);
        }
        String orderTime = "";
        if (isRenew) {
            orderTime = preferences.getString(PolicyField.policy_renew_order_time, "");
        } else {
            orderTime = preferences.getString(PolicyField.policy_order_time, "");
        }
        if (!TextUtils.isEmpty(orderTime)) {
            orderTimeLayout.setVisibility(View.VISIBLE);
            orderTimeText.setText(DeviceInfo.formatDate(orderTime));
        } else {
            orderTimeLayout.setVisibility(View.GONE);
        }
        String statusType = "";
        if (isRenew) {
            statusType = preferences.getString(PolicyField.policy_renew_status, "");
        } else {
            statusType = preferences.getString(PolicyField.policy_status, "");
        }
        // Defaults to 3 when no status is stored, which matches none of the special cases in the
        // start-time and unsubscribe checks below; the status text is then left as the layout has
        // it.
        int status = 3;
        // 显示状态文字
        String statusString = "";
        if (!TextUtils.isEmpty(statusType)) {
            // The stored status must be a decimal integer string. Codes 1 to 4 have their own
            // labels, and any other value falls back to the same label as 3.
            status = Integer.parseInt(statusType);
            switch (status) {
                case 1:
                    statusString = getString(R.string.IS_home_policy_wait);
                    // 显示第二行状态
                    firstStatusText.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    statusString = getString(R.string.IS_home_policy_effective);
                    break;
                case 3:
                    statusString = getString(R.string.IS_home_policy_not_work);
                    break;
                case 4:
                    statusString = getString(R.string.IS_home_policy_re_new);
                    break;
                default:
                    statusString = getString(R.string.IS_home_policy_not_work);
                    break;
            }
            statusText.setText(statusString);
        }
        // The phone is read decrypted. When a phone exists the phone row shows it; otherwise the
        // warning row takes its place, and both rows open the same phone dialog on click.
        String phone = userStore.getDecryptedString(SettingKey.user_input_phone_crypt, "");
        if (!TextUtils.isEmpty(phone)) {
            phoneLayout.setVisibility(View.VISIBLE);
            warningLayout.setVisibility(View.GONE);
            phoneText.setText(phone);
        } else {
            warningLayout.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.GONE);
        }
        // The joined string always contains at least the space, so this check never skips setting
        // the text.
        String deviceName = DeviceInfo.getManufacturer() + " " + DeviceInfo.getModel();
        if (!TextUtils.isEmpty(deviceName)) {
            deviceInfoText.setText(deviceName);
        }
        // The IMEI field keeps its layout text when DeviceInfo returns nothing.
        String imei = DeviceInfo.getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            imeiText.setText(imei);
        }
        String charge = "";
        if (isRenew) {
            charge = preferences.getString(PolicyField.policy_renew_peroid_type, "");
        } else {
            charge = preferences.getString(PolicyField.policy_peroid_type, "");
        }
        // The period type is shown as stored, so an empty value blanks the field.
        chargeText.setText(charge);
        String startTime = "";
        if (isRenew) {
            startTime = preferences.getString(PolicyField.policy_renew_start_time, "");
        } else {
            startTime = preferences.getString(PolicyField.policy_start_time, "");
        }
        if (!TextUtils.isEmpty(startTime)) {
            startTimeText.setText(DeviceInfo.formatDate(startTime));
        }
        // Only the exact string "Y" marks a cycle policy; a missing key defaults to "N" and any
        // other value counts as non-cycle.
        String isCycleValue = "";
        int isCycle;
        if (isRenew) {
            isCycleValue = preferences.getString(PolicyField.policy_renew_iscycle, "N");
        } else {
            isCycleValue = preferences.getString(PolicyField.policy_iscycle, "N");
        }
        if (isCycleValue.equals("Y")) {
            isCycle = 1;
        } else {
            isCycle = 0;
        }
        String endTime = "";
        if (isRenew) {
            endTime = preferences.getString(PolicyField.policy_renew_end_time, "");
        } else {
            endTime = preferences.getString(PolicyField.policy_end_time, "");
        }

        String cycleDate = "";
        if (isRenew) {
            cycleDate = preferences.getString(PolicyField.policy_renew_start_time, "");
        } else {
            cycleDate = preferences.getString(PolicyField.policy_start_time, "");
        }
        // Three layouts follow. With a start time and no cycle, the title reads as a validity
        // period and the end time is shown. With a start time and a cycle, the end time is hidden
        // and the start field shows the cycle date. With no start time, the end time is hidden and
        // the start field shows the waiting-for-charge text.
        if (!TextUtils.isEmpty(startTime)) {
            if (isCycle == 0) {
                dateTypeText.setText(getString(R.string.IS_home_policy_valid_time_title));
                endTimeText.setVisibility(View.VISIBLE);
                endTimeText.setText(String.format(getString(R.string.IS_home_policy_end_time),
                        DeviceInfo.formatDate(endTime)));
            } else {
                endTimeText.setVisibility(View.GONE);
                dateTypeText.setText(getString(R.string.IS_home_policy_start_time_no));
                startTimeText.setText(DeviceInfo.formatDate(cycleDate));
            }
        } else {
            endTimeText.setVisibility(View.GONE);
            startTimeText.setText(R.string.IS_policy_waitfor_charge);
            // A pending policy with no start time swaps the status text for the waiting label and
            // hides the second status line that case 1 showed above.
            if (status == 1) {
                firstStatusText.setVisibility(View.GONE);
                dateTypeText.setText(R.string.IS_home_policy_valid_time_title);
                statusText.setText(R.string.IS_home_policy_status_wait);
            } else {
                dateTypeText.setText(R.string.IS_home_policy_start_time_title);
            }

        }
        // 处理退订按钮
        if (isCycle != 0) {
            // The unsubscribe button shows only for a cycle policy that has a cycle date and
            // status 1 or 2. For example, a cycle policy with status 3, or any non-cycle policy,
            // hides it.
            if (TextUtils.isEmpty(cycleDate)) {
                unsubscribeButton.setVisibility(View.GONE);
            } else {
                if (status == 1 || status == 2) {
                    unsubscribeButton.setVisibility(View.VISIBLE);
                } else {
                    unsubscribeButton.setVisibility(View.GONE);
                }
            }

        } else {
            unsubscribeButton.setVisibility(View.GONE);
        }

    }

    /**
     * Every payment start is reported through handleResultCode as "7002", so it shows the
     * network-failure dialog.
     */
    @Override
    public void onStartPayment() {
        handleResultCode("7002");
    }

    /**
     * After the base class handles the code, "7001" shows a dialog with the updated-successfully
     * message and "7002" shows one with the network-failure message; any other code shows nothing
     * here. Each dialog is cancelable and kept in the dialog field.
     */
    @Override
    public void handleResultCode(String resultCode) {
        super.handleResultCode(resultCode);
        if ("7001".equals(resultCode)) {
            CustomDialogBuilder builder = CustomDialog.builder(this);
            builder.setTitle(R.string.IS_worm_tip).setMessage(R.string.IS_updated_successfully).setCancelable(true);
            builder.setPositiveButton(R.string.IS_lable_ok, new HomeDetailConfirmPhoneClickListener(this));
            dialog = builder.create();
            dialog.show();
        } else if ("7002".equals(resultCode)) {
            CustomDialogBuilder builder = CustomDialog.builder(this);
            builder.setTitle(R.string.IS_worm_tip).setMessage(R.string.IS_network_connect_fail).setCancelable(true);
            builder.setPositiveButton(R.string.IS_lable_ok, new HomeDetailCancelPhoneClickListener(this));
            dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Rereads all policy fields after a payment flow ends, so the page shows whatever the stores
     * now hold.
     */
    @Override
    public void onPaymentEnd() {
        loadPolicyInfo();
    }

    /**
     * Dispatches on view id. The title bar closes the page, and the show-list text opens the
     * provisions page with isRenew as a boolean "type" extra. Unsubscribe and renew start
     * TaskDispatcher flows with codes 10 and 3. The email row opens email binding, and the phone
     * or warning row opens the phone dialog. Tracked clicks log their event after starting the
     * action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_rl_second) {
            finish();
        } else if (id == R.id.detail_show_list) {
            Intent intent = PolicyProvisionsActivity.createIntent(context);
            intent.putExtra("type", isRenew);
            startActivity(intent);
            InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode5006);
        } else if (id == R.id.detail_unsubscribe) {
            TaskDispatcher.startFlowWithCode(this, context, 10);
            InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode5008);
        } else if (id == R.id.detail_renew) {
            TaskDispatcher.startFlowType9(this, context, 3);
            InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode6002);
        } else if (id == R.id.save_user_info) {

        } else if (id == R.id.to_fill_email_layout) {
            startActivity(BindEmailActivity.createIntent(context));
            InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode5007);
        } else if (id == R.id.phone_layout || id == R.id.warnning_layout) {
            new MessageDialog(this, handler).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_activity_detail);
        // The application context, not the activity, is what later calls use for stores, device
        // info and intents.
        context = getApplicationContext();
        Intent intent = getIntent();
        // Only the exact string "renew" selects the renewal fields; this must run before
        // loadPolicyInfo reads them.
        isRenew = intent.getStringExtra("type").equals("renew");
        loadPolicyInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        InsuranceEventTracker.trackPause(this);
    }

    /**
     * The name and email section is refreshed on every resume, so returning from the email binding
     * page shows the new values. It relies on the views that loadPolicyInfo bound during onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        InsuranceEventTracker.trackResume(this);
        PreferenceStore userStore = AppConfig.getInstance(context).userPreferences;
        userName = userStore.getString(SettingKey.user_name, "");
        userEmail = userStore.getString(SettingKey.user_email, "");
        // An empty email shows only the fill-email prompt. A stored email shows the name, the
        // email and the saved-info text, even when the name is empty.
        if (TextUtils.isEmpty(userEmail)) {
            fillEmailLayout.setVisibility(View.VISIBLE);
            emailLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            saveUserInfoText.setVisibility(View.GONE);
        } else {
            fillEmailLayout.setVisibility(View.GONE);
            emailLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            nameText.setText(userName);
            emailText.setText(userEmail);
            saveUserInfoText.setVisibility(View.VISIBLE);
        }
    }
}
