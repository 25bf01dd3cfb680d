/*
 * Tests the way in from the host app's insurance banner under Robolectric. The first test runs the
 * host's real first start, splash and then RegService, so the module must report the same uid as
 * AccountHelper. It then follows the start page to the showcase and on to the charge options
 * priced by the server. The second test hides the start page's entrance and checks that the next
 * banner tap goes straight to the showcase. The third stores a policy and checks how the home and
 * detail screens show it.
 */
package com.melrelix.insurance.activity;

import static com.melrelix.server.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.service.RegService;
import com.melrelix.easyfinder.ui.SplashActivity;
import com.melrelix.insurance.R;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.payment.MultiChargesActivity;
import com.melrelix.insurance.services.InsuranceService;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Job 1: the app's insurance banner opens the start page (until it is hidden) or the showcase, or
 * the policy home and its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryTest extends ScreenTest {

	@Test
	public void registeredAppBuysWithTheServersPricesAndOptions() {
		// the app's first start registers it at the app server: splash, then RegService
		Robolectric.buildActivity(SplashActivity.class).setup();
		// Idling the main looper for 1800 ms runs the splash's delayed work, which queues the
		// services it starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
		Intent reg;
		// Each call pops one started service from the queue, so the loop discards services until
		// it reaches RegService.
		do {
			reg = shadowOf(app()).getNextStartedService();
		} while (!RegService.class.getName().equals(reg.getComponent().getClassName()));
		// The command is started with flags 0 and start id 1. The uid is written asynchronously,
		// so await polls until it is longer than five characters.
		Robolectric.buildService(RegService.class, reg).create().startCommand(0, 1);
		await(() -> AccountHelper.getUid(app()).length() > 5);

		clickBanner();
		StartActivity start = Robolectric.buildActivity(StartActivity.class, started(StartActivity.class)).setup().get();
		click(start, R.id.buy);
		ShowCaseActivity activity = Robolectric.buildActivity(ShowCaseActivity.class, started(ShowCaseActivity.class)).setup().get();
		// Both helpers must report the same uid, which shows the module uses the host's
		// registration.
		assertEquals(AccountHelper.getUid(app()), DeviceInfo.getUid(app()));
		click(activity, R.id.tab_payment);
		// The payment tab asks the server for prices, and the wait ends once policy_price_band_M
		// has been stored.
		await(() -> settings().getString(SettingKey.policy_price_band_M).length() > 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the page slides in
		assertEquals(View.VISIBLE, activity.findViewById(R.id.successed_layout).getVisibility());
		assertEquals("5", ((TextView) activity.findViewById(R.id.home_policy_payment_monthly)).getText().toString());

		click(activity, R.id.buy_service);
		Intent options = awaitStarted(MultiChargesActivity.class);
		// The server's reply yields four charge options in the serializable list extra.
		assertEquals(4, ((ArrayList<?>) options.getSerializableExtra("multichargeoptionlist")).size());
	}

	@Test
	public void bannerOpensTheStartPageUntilItsEntranceIsHidden() {
		clickBanner();
		StartActivity start = Robolectric.buildActivity(StartActivity.class, started(StartActivity.class)).setup().get();
		click(start, R.id.text_hide_service);
		// hideServiceDialog is the start page's confirm dialog, and its right button confirms
		// hiding.
		start.hideServiceDialog.findViewById(R.id.right_button).performClick();
		Intent service;
		do {
			service = shadowOf(app()).getNextStartedService();
		} while (!InsuranceService.class.getName().equals(service.getComponent().getClassName()));
		// Hiding starts InsuranceService with a command extra of 3 and then finishes the start
		// page.
		assertEquals(3, service.getIntExtra("command", 0));
		assertTrue(start.isFinishing());

		// Once the entrance is hidden, the banner opens the showcase directly with CAN_BUY set,
		// and no StartActivity start is queued.
		clickBanner();
		Intent showCase = started(ShowCaseActivity.class);
		assertTrue(showCase.getBooleanExtra("CAN_BUY", false));
		assertNull(started(StartActivity.class));
	}

	@Test
	public void bannerWithPolicyOpensHomeThenDetail() {
		policy().putString(PolicyField.policy_id, "20261215-1");
		policy().putString(PolicyField.policy_status, "1");
		policy().putString(PolicyField.policy_start_time, "20261215");
		policy().putString(PolicyField.policy_end_time, "20271214");
		clickBanner();
		Intent homeIntent = started(HomeActivity.class);
		assertNotNull(homeIntent);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
		// The stored id 20261215-1 is shown without its suffix, as 20261215.
		assertEquals("20261215", ((TextView) home.findViewById(R.id.policy_id)).getText().toString());
		assertEquals(home.getString(R.string.IS_home_policy_wait),
				((TextView) home.findViewById(R.id.policy_status)).getText().toString());

		click(home, R.id.policy_detail);
		Intent detailIntent = started(HomeDetailActivity.class);
		assertEquals("normal", detailIntent.getStringExtra("type"));
		HomeDetailActivity detail = Robolectric.buildActivity(HomeDetailActivity.class, detailIntent).setup().get();
		// The detail shows the end date 20271214 as 2027-12-14 after a label. The regex drops
		// everything up to the last colon and space.
		assertEquals("2027-12-14", ((TextView) detail.findViewById(R.id.home_policy_end_time)).getText().toString().replaceAll(".*: ", ""));
	}
}
