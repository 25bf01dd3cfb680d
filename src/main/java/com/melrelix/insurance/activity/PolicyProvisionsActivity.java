/*
 * Shows the policy provisions page: a web view loads a help document from a string resource, and a
 * summary of the policy is filled from the policy and user stores. onCreate reads the boolean
 * "type" extra into isRenew, which picks the renewal or original policy fields. Each onResume sets
 * hasPolicy when a policy id is stored, then calls fillPolicyInfo, which binds the views and fills
 * them only while hasPolicy is true. Tapping the title bar closes the page.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;
import com.melrelix.insurance.util.InsuranceEventTracker;

public class PolicyProvisionsActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout titleLayout;
    private View actionButton;
    private TextView titleText;
    private Context context;
    private boolean isRenew = false;
    /**
     * Set in onResume from whether the stored policy id is non-empty.
     */
    private boolean hasPolicy = false;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PolicyProvisionsActivity.class);
        return intent;
    }

    /**
     * Looks up each view on every call and sets text only for values that are present, so a
     * missing value leaves the field as the layout defines it. The period type is the exception
     * and is set even when empty.
     */
    private void fillPolicyInfo() {
        PreferenceStore policyStore = AppConfig.getInstance(context).policyPreferences;
        PreferenceStore userStore = AppConfig.getInstance(context).userPreferences;
        TextView userNameText = (TextView) findViewById(R.id.user_name);
        TextView phoneText = (TextView) findViewById(R.id.policy_phone);
        TextView imeiText = (TextView) findViewById(R.id.device_imei);
        TextView deviceModelText = (TextView) findViewById(R.id.device_modle);
        TextView policyInputText = (TextView) findViewById(R.id.policy_charge);
        TextView priceText = (TextView) findViewById(R.id.policy_price);
        TextView serviceText = (TextView) findViewById(R.id.service_price);
        TextView startTimeText = (TextView) findViewById(R.id.policy_start_time);
        TextView policyNumText = (TextView) findViewById(R.id.policy_service_number);
        actionButton = (Button) findViewById(R.id.ic_action_image_id);
        actionButton.setVisibility(View.GONE);
        titleLayout = (LinearLayout) findViewById(R.id.title_rl_second);
        titleText = (TextView) findViewById(R.id.title_name);
        titleText.setText(getString(R.string.IS_home_policy_provisions_title));
        titleLayout.setOnClickListener(this);
        if (hasPolicy) {
            String orderTime = "";
            if (isRenew) {
                orderTime = policyStore.getString(PolicyField.policy_renew_order_time, "");
            } else {
                orderTime = policyStore.getString(PolicyField.policy_order_time, "");
            }
            if (!TextUtils.isEmpty(orderTime)) {
                // The order time passes through formatDate and then formatDisplayDate before it is
                // shown.
                String formattedOrderTime = DeviceInfo.formatDate(orderTime);
                String displayTime = DeviceInfo.formatDisplayDate(formattedOrderTime);
                startTimeText.setText(displayTime);
            }
            String userName = userStore.getString(SettingKey.user_name, "");
            if (!TextUtils.isEmpty(userName)) {
                userNameText.setText(userName);
            }
            String phone = userStore.getDecryptedString(SettingKey.user_input_phone_crypt, "");
            if (!TextUtils.isEmpty(phone)) {
                phoneText.setText(phone);
            }
            String imei = DeviceInfo.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                imeiText.setText(imei);
            }
            // Only the model is shown here, without the manufacturer.
            String model = DeviceInfo.getModel();
            if (!TextUtils.isEmpty(model)) {
                deviceModelText.setText(model);
            }

            String charge = "";
            if (isRenew) {
                charge = policyStore.getString(PolicyField.policy_renew_peroid_type, "");
            } else {
                charge = policyStore.getString(PolicyField.policy_peroid_type, "");
            }
            policyInputText.setText(charge);
            String price = userStore.getString(SettingKey.policy_price_band, "");
            if (!TextUtils.isEmpty(price)) {
                priceText.setText(price);
            }
            // The service fee shows one value when both ends match and a range otherwise; for
            // example "10" and "20" give "10-20". If either end is empty the field is left alone.
            String fee3B = userStore.getString(SettingKey.policy_service_fee_3B, "");
            String fee3A = userStore.getString(SettingKey.policy_service_fee_3A, "");
            if (!TextUtils.isEmpty(fee3B) && !TextUtils.isEmpty(fee3A)) {
                if (fee3B.equals(fee3A)) {
                    serviceText.setText(fee3B);
                } else {
                    serviceText.setText(fee3B + "-" + fee3A);
                }
            }

            String policyId;
            if (isRenew) {
                policyId = policyStore.getString(PolicyField.policy_renew_id, "");
            } else {
                policyId = policyStore.getString(PolicyField.policy_id, "");
            }
            if (!TextUtils.isEmpty(policyId)) {
                // Only the part before the first hyphen is shown, so "12345-7" displays as
                // "12345".
                if (policyId.contains("-")) {
                    int index = policyId.indexOf("-");
                    policyId = policyId.substring(0, index);
                }
                policyNumText.setText(policyId);
            }
        }
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_rl_second) {
            closePage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_activity_policy_provisions);
        // Locks the page to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WebView webView = (WebView) findViewById(R.id.declare_note_content);
        // Errors while loading the help URL are caught so that setup continues and reads the
        // intent below.
        try {
            webView.loadUrl(getString(R.string.is_help_file_url));
        } catch (Exception e) {

        }
        context = getApplicationContext();
        // isRenew stays false when the launching intent carries no extras; the detail page passes
        // its own isRenew here as a boolean.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isRenew = getIntent().getBooleanExtra("type", false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        InsuranceEventTracker.trackPause(this);
    }

    /**
     * The summary is refreshed on each resume, after hasPolicy is updated from the current store.
     */
    @Override
    protected void onResume() {
        super.onResume();
        InsuranceEventTracker.trackResume(this);
        PreferenceStore policyStore = AppConfig.getInstance(context).policyPreferences;
        String policyId = policyStore.getString(PolicyField.policy_id, "");
        if (!TextUtils.isEmpty(policyId)) {
            hasPolicy = true;
        }
        fillPolicyInfo();
    }
}
