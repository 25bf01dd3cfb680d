/*
 * Asks the user to send a registration SMS and closes itself once a registration phone number is
 * stored. Tapping the charge button shows a progress dialog, then checks the need_sms_reg setting
 * and the SIM state. Each outcome either posts a message to the shared handler or starts a
 * background SmsSendThread. Result code 4001 shows a failure dialog, and a failed payment finishes
 * the screen.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.ui.dialog.CustomDialogBuilder;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.Logger;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

public class SmsRegistrationActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleView;
    private LinearLayout titleLayout;
    Context context;
    private Button chargeButton;
    String content;
    String number;
    CustomDialog dialog;
    private CustomDialog alertDialog;
    private Button actionButton;

    private void sendRegistrationSms() {
        // The progress dialog goes up before any check and is not dismissed in this method;
        // onStartPayment is where this class dismisses it.
        showProgressDialog(getString(R.string.IS_register_sms_sending),
                getString(R.string.IS_worm_tip), false);
        
        PreferenceStore store = AppConfig.getInstance(context).settingStore;
        boolean needSmsReg = store.getBoolean(SettingKey.need_sms_reg, false);
        // When the setting is false or unset, message 1003 is sent without touching telephony. A
        // missing TelephonyManager or a SIM that is not ready sends 1002 instead.
        if (needSmsReg) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                handler.sendEmptyMessage(1002);
            } else {
                Logger.d("test", "tm.getSimState():" + tm.getSimState());
                Logger.d("test", "tm.getNetworkType():" + tm.getNetworkType());
                if (tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
                    handler.sendEmptyMessage(1002);
                } else {
                   // The send runs only when the setting is on and the SIM is in SIM_STATE_READY,
                   // and it runs on its own thread rather than the UI thread.
                   new SmsSendThread(this).start();
                }
            }
        } else {
            handler.sendEmptyMessage(1003);
        }
    }   
    
    /**
     * Shared with sendRegistrationSms, which posts codes 1002 and 1003 to it.
     */
    Handler handler = new SmsRegistrationHandler(this);

    @Override
    public void onStartPayment() {
        dismissProgressDialog();
    }
    
    @Override
    public void handleResultCode(String code) {
        super.handleResultCode(code);
        // Putting the constant first keeps a null code from throwing; the superclass has already
        // handled the code by this point.
        if("4001".equals(code)) {
            showSmsFailDialog();
        } 
    }

    private void showSmsFailDialog() {
        CustomDialogBuilder builder = CustomDialog.builder(this);
        builder.setTitleRes(R.string.IS_worm_tip)
                .setMessageRes(R.string.IS_sms_reg_failed)
                .setCancelable(true);
        builder.setPositiveButtonRes(R.string.IS_lable_ok, new SmsRegistrationDialogDismissListener(this));
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onPaymentFailed() {
        super.onPaymentFailed();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.get_charge) {
            sendRegistrationSms();
            // The tracking event fires after the send starts, even when the chosen branch only
            // posts a handler message.
            InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode4001);
        } else if (id == R.id.title_rl_second) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_activity_sms_reg);
        // context holds the activity itself. sendRegistrationSms and onResume read settings and
        // the telephony service through it, so it must be set before any click or resume.
        context = this;
        // Extras are read with the static keys Content and Number declared at the bottom; either
        // value is null if the caller did not set it.
        content = getIntent().getStringExtra(SmsRegistrationActivity.EXTRA_CONTENT);
        number = getIntent().getStringExtra(SmsRegistrationActivity.EXTRA_NUMBER);
        titleView = (TextView) findViewById(R.id.title_name);
        titleLayout = (LinearLayout) findViewById(R.id.title_rl_second);
        chargeButton = (Button) findViewById(R.id.get_charge);
        actionButton = (Button) findViewById(R.id.ic_action_image_id);
        actionButton.setVisibility(View.GONE) ;
        titleView.setText(R.string.IS_sms_reg_title);
        titleLayout.setOnClickListener(this);
        chargeButton.setOnClickListener(this);
        InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode9001);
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
        PreferenceStore store = AppConfig.getInstance(context).settingStore;
        String phoneNumber = store.getString(SettingKey.sms_reg_phone_num, "");
        // A stored, non-empty sms_reg_phone_num closes the screen on every resume, including the
        // first one right after onCreate. The empty default keeps the screen open.
        if (!TextUtils.isEmpty(phoneNumber)) { 
            finish();
        }
    }

    public static String EXTRA_NUMBER = "Number";
    public static String EXTRA_CONTENT = "Content";
}
