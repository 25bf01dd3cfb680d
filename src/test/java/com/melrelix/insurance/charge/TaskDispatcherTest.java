package com.melrelix.insurance.charge;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.melrelix.insurance.R;
import com.melrelix.insurance.activity.CreatePolicyActivity;
import com.melrelix.insurance.charge.FlowTestSupport.RecordingActivity;
import com.melrelix.insurance.charge.flow.EnterCheckListener;
import com.melrelix.insurance.config.ConfigInitializer;
import com.melrelix.insurance.data.PolicyRepository;
import com.melrelix.insurance.info.AppConstants;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.payment.MultiChargesActivity;
import com.melrelix.insurance.payment.ProgressActivity;
import com.melrelix.insurance.payment.SMSPayment;
import com.melrelix.insurance.provider.InfoProvider;
import com.melrelix.insurance.util.AppActivator;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static com.melrelix.insurance.charge.FlowTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
	private Application app;
	private RecordingActivity activity;
	private PreferenceStore store;
	private final String serverUrl = AppConstants.serverUrl;

	@Before
	public void setUp() throws Exception {
		FlowTestSupport.setUp();
		app = RuntimeEnvironment.getApplication();
		activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
		store = AppConfig.getInstance(app).settingStore;
	}

	@After
	public void tearDown() {
		AppConstants.serverUrl = serverUrl;
		AppActivator.provider = null;
		TaskDispatcher.clearCallback();
	}

	private String register() throws Exception {
		TaskDispatcher.startActiveFlow(activity, app, 0, 0, false);
		await(() -> activity.codes.contains("14001"));
		activity.codes.clear();
		return DeviceInfo.getUid(app);
	}

	@Test
	public void registerIssuesUidThenRunsTheAskedState() throws Exception {
		TaskDispatcher.startActiveFlow(activity, app, 2, 0, false);
		await(() -> activity.codes.contains("2001"));
		assertEquals("14001", activity.codes.get(0));
		assertTrue(DeviceInfo.getUid(app).length() > 5);
		assertTrue(store.getBoolean(SettingKey.is_in_app_reg));
		assertTrue(store.getBoolean(SettingKey.policy_can_buy, false));
	}

	@Test
	public void dailyEnterSyncsStateAndTurnsTheCheckOff() throws Exception {
		final String uid = register();
		AppActivator.activate(app, new InfoProvider() {
			public String getBid() { return "133"; }
			public String getChannelId() { return "209175"; }
			public String getMainEditionId() { return ""; }
			public String getMainOsId() { return ""; }
			public String getUid() { return uid; }
			public String getInstallType() { return "1"; }
		});
		await(() -> !store.getBoolean(SettingKey.is_need_enter_check, true));
		assertEquals("false", store.getString(SettingKey.can_re_new));
		assertEquals("", AppConfig.getInstance(app).policyStore.getString(PolicyField.policy_id));
	}

	@Test
	public void buyShowsOptionsAndAnUnpaidSmsPaymentFails() throws Exception {
		register();
		TaskDispatcher.startFlowWithType(activity, app, 1);
		await(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent options = shadowOf(app).getNextStartedActivity();
		assertEquals(MultiChargesActivity.class.getName(), options.getComponent().getClassName());
		MultiChargesActivity charges = Robolectric.buildActivity(MultiChargesActivity.class, options).setup().get();
		LinearLayout list = (LinearLayout) ((LinearLayout) charges.findViewById(R.id.monthly_layout)).getChildAt(0);
		Button sms = null;
		for (int i = 0; i < list.getChildCount(); i++)
			if (list.getChildAt(i) instanceof Button && sms == null)
				sms = (Button) list.getChildAt(i);
		sms.performClick();

		Intent pay = shadowOf(app).getNextStartedActivity();
		assertEquals(ProgressActivity.class.getName(), pay.getComponent().getClassName());
		SMSPayment service = Robolectric.buildService(SMSPayment.class).create().get();
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
				new Intent(pay.getAction()).setClass(app, SMSPayment.class),
				new android.content.ComponentName(app, SMSPayment.class), service.onBind(pay));
		Robolectric.buildActivity(ProgressActivity.class, pay).setup();

		await(() -> activity.failed == 1);
		assertTrue(charges.isFinishing());
		Intent result = shadowOf(app).getNextStartedActivity();
		assertEquals(CreatePolicyActivity.class.getName(), result.getComponent().getClassName());
		assertEquals("fail", result.getStringExtra("type"));
		assertFalse(activity.codes.contains("5002"));
		assertEquals("", AppConfig.getInstance(app).policyStore.getString(PolicyField.policy_id));
	}

	@Test
	public void renewWithoutAnExpiredPolicyIsRefused() throws Exception {
		register();
		TaskDispatcher.startFlowType9(activity, app, 3);
		await(() -> activity.codes.contains("9001"));
		assertEquals(null, shadowOf(app).peekNextStartedActivity());
	}

	@Test
	public void priceQueryStoresThePriceBands() throws Exception {
		register();
		TaskDispatcher.startFlowType13(activity, app);
		await(() -> activity.ended == 1);
		assertEquals("5", store.getString(SettingKey.policy_price_band_M));
		assertEquals("50", store.getString(SettingKey.policy_price_band_Y));
	}

	@Test
	public void backgroundUpdateTellsTheListener() throws Exception {
		register();
		final List<Integer> results = new ArrayList<Integer>();
		TaskDispatcher.startFlowWithCallback(app, 6, 0, new EnterCheckListener() {
			public void onCheckResult(int result) {
				results.add(result);
			}
		});
		await(() -> results.size() == 1);
		assertEquals(Integer.valueOf(0), results.get(0));
	}

	@Test
	public void bindPhoneIsConfirmedAndAWrongNumberRefused() throws Exception {
		register();
		store.putString(SettingKey.user_input_phone_crypt_temp, "13800000000");
		TaskDispatcher.startFlowType7(activity, app);
		await(() -> activity.codes.contains("7001"));
		store.putString(SettingKey.user_input_phone_crypt_temp, "12345");
		TaskDispatcher.startFlowType7(activity, app);
		await(() -> activity.codes.contains("7002"));
	}

	@Test
	public void unsubscribeWithoutACyclePolicyChangesNothing() throws Exception {
		register();
		TaskDispatcher.startFlowWithCode(activity, app, 10);
		await(() -> activity.ended == 1);
		assertFalse(store.getBoolean(SettingKey.is_unsubscribed));
	}

	@Test
	public void findServiceByAnUnknownPhoneFails() throws Exception {
		register();
		store.putString(SettingKey.user_input_phone_num, "13900000000");
		TaskDispatcher.startFlowWithCode(activity, app, 11);
		await(() -> activity.codes.contains("11000"));
		assertFalse(store.getBoolean(SettingKey.find_service_ok));
	}

	@Test
	public void claimsOfAPolicyWithoutClaims() throws Exception {
		register();
		store.putString(SettingKey.current_id, "P1-1");
		TaskDispatcher.startFlowWithCode(activity, app, 12);
		await(() -> activity.codes.contains("12001"));
		assertEquals("0", store.getString(SettingKey.current_claim_count));
		assertTrue(PolicyRepository.getInstance(app).getClaims("P1-1").isEmpty());
	}

	@Test
	public void smsRegistrationIsKnownOnceTheGatewayHadTheSms() throws Exception {
		String uid = register();
		assertTrue(ConfigInitializer.sendSms(app, "10690000", false, "REG " + uid));
		assertEquals("REG " + uid, shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		TaskDispatcher.startFlowWithCode(activity, app, 4);
		await(() -> activity.codes.contains("4001"));

		HttpURLConnection c = (HttpURLConnection) new URL(AppConstants.serverUrl + "/sms").openConnection();
		c.setDoOutput(true);
		OutputStream out = c.getOutputStream();
		out.write(("from=13700000000&content=REG+" + uid).getBytes("UTF-8"));
		out.close();
		assertEquals(200, c.getResponseCode());
		TaskDispatcher.startFlowWithCode(activity, app, 4);
		await(() -> activity.ended == 1);
		assertEquals("13700000000", store.getString(SettingKey.sms_reg_phone_num));
	}

	@Test
	public void unknownPointCardIsRefused() throws Exception {
		register();
		TaskDispatcher.startDataFlow(activity, app, "12345678901234567890");
		await(() -> activity.customDialog != null && activity.customDialog.isShowing());
		assertEquals("", AppConfig.getInstance(app).policyStore.getString(PolicyField.policy_id));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void unreachableServerReportsNetworkError() throws Exception {
		AppConstants.serverUrl = "http://127.0.0.1:1/insurance";
		TaskDispatcher.startActiveFlow(activity, app, 2, 0, false);
		await(() -> activity.codes.contains("13001"));
		assertEquals("", DeviceInfo.getUid(app));
	}

	@Test
	public void offlineBuyStartsNoFlow() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		final List<Integer> results = new ArrayList<Integer>();
		TaskDispatcher.setCallback(new EnterCheckListener() {
			public void onCheckResult(int result) {
				results.add(result);
			}
		});
		TaskDispatcher.startFlowWithType(activity, app, 1);
		assertEquals(1, activity.started);
		assertEquals(Integer.valueOf(1), results.get(0));
		assertEquals(null, shadowOf(app).peekNextStartedActivity());
	}
}
