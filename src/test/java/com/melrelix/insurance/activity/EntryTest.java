package com.melrelix.insurance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melrelix.easyfinder.ui.MainActivity;
import com.melrelix.insurance.R;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the app's insurance banner opens the showcase, or the policy home and its detail. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest extends ScreenTest {

	private void clickBanner() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onWindowFocusChanged(true);
		click(main, com.melrelix.easyfinder.R.id.main_insurance_banner);
	}

	@Test
	public void bannerWithoutPolicyOpensTheShowcase() {
		clickBanner();
		Intent showCase = started(ShowCaseActivity.class);
		assertNotNull(showCase);
		assertTrue(showCase.getBooleanExtra("CAN_BUY", false));

		// its pages: the payment page asks the server for the prices once registered
		ShowCaseActivity activity = showCase(true);
		click(activity, R.id.tab_payment);
		await(() -> settings().getString(SettingKey.policy_price_band_M).length() > 0);
		click(activity, R.id.tab_service);
		click(activity, R.id.tab_payment);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.successed_layout).getVisibility());
		assertEquals(settings().getString(SettingKey.policy_price_band_M),
				((TextView) activity.findViewById(R.id.home_policy_payment_monthly)).getText().toString());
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
		assertEquals("20261215", ((TextView) home.findViewById(R.id.policy_id)).getText().toString());
		assertEquals(home.getString(R.string.IS_home_policy_wait),
				((TextView) home.findViewById(R.id.policy_status)).getText().toString());

		click(home, R.id.policy_detail);
		Intent detailIntent = started(HomeDetailActivity.class);
		assertEquals("normal", detailIntent.getStringExtra("type"));
		HomeDetailActivity detail = Robolectric.buildActivity(HomeDetailActivity.class, detailIntent).setup().get();
		assertEquals("2027-12-14", ((TextView) detail.findViewById(R.id.home_policy_end_time)).getText().toString().replaceAll(".*: ", ""));
	}
}
