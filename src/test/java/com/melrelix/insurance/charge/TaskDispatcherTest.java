/*
 * Runs TaskDispatcher's flows under Robolectric against the local test server and checks what they
 * leave: codes on a RecordingActivity, listener results and store entries. Most tests first call
 * register so that a UID exists. The callback, AppActivator.provider and AppConstants.serverUrl
 * are static, so tearDown resets them before the next test. await idles the main looper, so work
 * the flows post there runs during the wait.
 */
package com.melrelix.insurance.charge;

import static com.melrelix.server.TestServer.await;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import com.melrelix.insurance.charge.FlowTestSupport.RecordingActivity;
import com.melrelix.insurance.charge.flow.EnterCheckListener;
import com.melrelix.insurance.info.AppConstants;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.provider.InfoProvider;
import com.melrelix.insurance.util.AppActivator;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.DateUtil;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
	private Application app;
	private RecordingActivity activity;
	private PreferenceStore store;
	/**
	 * JUnit builds a new instance for each test, so this holds the URL in force before that test
	 * and lets tearDown put it back.
	 */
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

	/**
	 * Returns the UID once the flow has answered 14001. codes is cleared so that later assertions
	 * see only the codes of the next flow the test starts.
	 */
	private String register() throws Exception {
		TaskDispatcher.startActiveFlow(activity, app, 0, 0, false);
		await(() -> activity.codes.contains("14001"));
		activity.codes.clear();
		return DeviceInfo.getUid(app);
	}

	@Test
	public void registerIssuesUidThenRunsTheAskedState() throws Exception {
		// There is no register call here. Asking for 2 on a new device must answer 14001 first and
		// then 2001, so registration runs ahead of the asked state.
		TaskDispatcher.startActiveFlow(activity, app, 2, 0, false);
		await(() -> activity.codes.contains("2001"));
		assertEquals("14001", activity.codes.get(0));
		assertTrue(DeviceInfo.getUid(app).length() > 5);
		assertTrue(store.getBoolean(SettingKey.is_in_app_reg));
		assertTrue(store.getBoolean(SettingKey.policy_can_buy, false));
	}

	@Test
	public void withoutAHostProviderTheFallbackGivesTheIssuedUid() throws Exception {
		String uid = register();
		// tearDown left AppActivator.provider null, so getInfoProvider must fall back to a
		// provider whose UID is the one registration issued.
		assertEquals(uid, AppActivator.getInfoProvider(app).getUid());
		assertEquals(uid, DeviceInfo.getUid(app));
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
		// The default is true, so an unset key keeps the wait going until the sync has written
		// false.
		await(() -> !store.getBoolean(SettingKey.is_need_enter_check, true));
		assertEquals("false", store.getString(SettingKey.can_re_new));
		assertEquals("", AppConfig.getInstance(app).policyStore.getString(PolicyField.policy_id));
	}

	@Test
	public void backgroundUpdateTellsTheListener() throws Exception {
		register();
		final List<Integer> results = new ArrayList<Integer>();
		// await stops as soon as one result is in, and that result must be 0.
		TaskDispatcher.startFlowWithCallback(app, 6, 0, new EnterCheckListener() {
			public void onCheckResult(int result) {
				results.add(result);
			}
		});
		await(() -> results.size() == 1);
		assertEquals(Integer.valueOf(0), results.get(0));
	}

	@Test
	public void aStateWithoutItsOwnStepStillRunsAndTellsTheListener() throws Exception {
		final List<Integer> results = new ArrayList<Integer>();
		TaskDispatcher.setCallback(new EnterCheckListener() {
			public void onCheckResult(int result) {
				results.add(result);
			}
		});
		// Without registering first, code 21 must still reach the callback set above, with 1.
		TaskDispatcher.startFlowWithCode(activity, app, 21);
		await(() -> results.size() == 1);
		assertEquals(Integer.valueOf(1), results.get(0));
	}

	@Test
	public void aFreshDeviceIsFirstUsedAtItsBaseline() {
		// No messages (no message provider here), calls, photos or apps dated after the baseline.
		long baseline = Math.max(Build.TIME, DeviceInfo.getEarliestAppInstallTime(app, false));
		assertEquals(DateUtil.format(baseline), DeviceInfo.getFirstUsedTime(app));
	}

	@Test
	public void smsRegistrationIsKnownOnceTheGatewayHadTheSms() throws Exception {
		String uid = register();
		// Posts a form to the local server's /sms, as if an SMS "REG <uid>" had come from that
		// number. The + is a form-encoded space.
		HttpURLConnection c = (HttpURLConnection) new URL(AppConstants.serverUrl + "/sms").openConnection();
		c.setDoOutput(true);
		OutputStream out = c.getOutputStream();
		out.write(("from=13700000000&content=REG+" + uid).getBytes("UTF-8"));
		out.close();
		assertEquals(200, c.getResponseCode());
		// Flow 4 must learn the number from the server and end the payment exactly once.
		TaskDispatcher.startFlowWithCode(activity, app, 4);
		await(() -> activity.ended == 1);
		assertEquals("13700000000", store.getString(SettingKey.sms_reg_phone_num));
	}

	@Test
	public void offlineBuyStartsNoFlow() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		// With no active network the device reads as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		final List<Integer> results = new ArrayList<Integer>();
		TaskDispatcher.setCallback(new EnterCheckListener() {
			public void onCheckResult(int result) {
				results.add(result);
			}
		});
		TaskDispatcher.startFlowWithType(activity, app, 1);
		// These are checked right after the call with no await, so the start and the callback with
		// 1 must both happen synchronously.
		assertEquals(1, activity.started);
		assertEquals(Integer.valueOf(1), results.get(0));
		assertEquals(null, shadowOf(app).peekNextStartedActivity());
	}
}
