/*
 * Sets up the finder home screen. On creation it runs install statistics and config setup, then
 * starts a dispatcher flow chosen by whether a device uid is known. It wires seven buttons to
 * listener objects that each receive this activity, and records in the payment settings whether
 * in-app payment is supported, based on the CPU ABI. Dispatcher results come back through
 * handleResultCode, which shows a dismissable tip dialog only when the code matches
 * ProductConfig.productCode.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.info.ProductConfig;
import com.melrelix.insurance.config.ConfigInitializer;
import com.melrelix.insurance.payment.PaymentManager;
import com.melrelix.insurance.stats.InstallStatsCollector;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.ui.dialog.CustomDialogBuilder;
import com.melrelix.insurance.util.AnalyticsAgent;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PaymentSettingKey;
import com.melrelix.insurance.util.PreferenceStore;

public class EasyFinderHomeActivity extends BaseActivity{
	
	Context appContext;
	/**
	 * Holds the latest tip dialog; each matching result code builds a new one and replaces the
	 * reference.
	 */
	private CustomDialog tipDialog;
	public boolean tipShown = false;
	

	@Override
	public void onStartPayment() {
		super.onStartPayment();
	}
	
	@Override
	public void handleResultCode(String resultCode) {
		super.handleResultCode(resultCode);
		// The constant is the receiver of equals, so a null resultCode yields false instead of
		// throwing, and non-matching codes get only the base class handling.
		if(ProductConfig.productCode.equals(resultCode)){
			CustomDialogBuilder builder = CustomDialog.builder(this);
			builder.setTitleRes(R.string.IS_worm_tip)
					.setMessageRes(R.string.IS_start_cannot_buy)
					.setCancelable(true);

			builder.setPositiveButtonRes(R.string.IS_lable_ok,
					new DismissDialogListener(this));
			tipDialog = builder.create();
			tipDialog.show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_activity_finder);
		appContext = getApplicationContext();
		InstallStatsCollector.getInstance(appContext).collect();
		ConfigInitializer.init(appContext);
		
		String androidId = DeviceInfo.getUid(appContext);
		boolean rstPolicy = false;
		// An empty uid or the literal "0" counts as unknown. In that case the active flow runs
		// with a null first argument and no listener; otherwise EasyFinderRegisterListener
		// receives the outcome, with rstPolicy fixed at false.
		if(TextUtils.isEmpty(androidId)||"0".equals(androidId)){
			TaskDispatcher.startActiveFlow(null,
					getApplicationContext(), 2,0,true);
		}else{
			TaskDispatcher.startFlowWithListener(
					getApplicationContext(), 2,0,
					new EasyFinderRegisterListener(this),
					rstPolicy);
		}
		
		((Button) findViewById(R.id.btn_gotoIs)).setOnClickListener(
				new EasyFinderInfoListener(this));
		((Button) findViewById(R.id.btn_periodicalConnect)).setOnClickListener(
				new InstallStatsReportListener(this));
		((Button) findViewById(R.id.btn_getClaim)).setOnClickListener(
				new EasyFinderOption12Listener(this));
		((Button) findViewById(R.id.btn_getService)).setOnClickListener(
				new OpenFindServiceListener(this));
		((Button) findViewById(R.id.btn_unsubs)).setOnClickListener(
				new EasyFinderOption1Listener(this));
		((Button) findViewById(R.id.btn_getfee)).setOnClickListener(
				new EasyFinderOption13Listener(this));
		((Button) findViewById(R.id.btn_qrscan)).setOnClickListener(
				new OpenPointCardListener(this));
		// MM in-app payment is only enabled on ARM devices
		String cpuAbiString = Build.CPU_ABI;
		PreferenceStore settingPrefs = AppConfig.getInstance(appContext).paymentSettingPref;
		// Any ABI containing "arm" (armeabi, armeabi-v7a, arm64-v8a) stores true and initializes
		// PaymentManager. An empty ABI or one like x86 stores false and skips initialization, so
		// each start overwrites whatever value an earlier run stored.
		if(!TextUtils.isEmpty(cpuAbiString)&&cpuAbiString.contains("arm")){
			settingPrefs.putBoolean(PaymentSettingKey.isSupportMMInAppPayment, true);
			PaymentManager.getInstance(getApplicationContext()).initialize(getApplicationContext());
		}else{
			settingPrefs.putBoolean(PaymentSettingKey.isSupportMMInAppPayment, false);
		}
		
		// The returned instance is not kept; the call is made only for obtaining the singleton.
		AnalyticsAgent.getInstance(getApplicationContext());
	}

}
