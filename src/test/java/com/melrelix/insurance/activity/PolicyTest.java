/*
 * Tests the renew and unsubscribe actions on the policy screens under Robolectric. storePolicy
 * writes the policy straight into the policy store before each screen is built. Renewal ends in a
 * finished PurchaseStatusHandler without opening the charge options and leaves the status at 2.
 * Unsubscription leaves is_unsubscribed false and the button still shown. The buy-area test shows
 * that the home screen rereads both stores on resume.
 */
package com.melrelix.insurance.activity;

import static com.melrelix.server.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.charge.flow.PurchaseStatusHandler;
import com.melrelix.insurance.payment.MultiChargesActivity;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 3: view the policy, renew and unsubscribe from home and detail. The server holds no policy
 * for this device (none was ever paid), so it refuses the renewal and the unsubscription.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest extends ScreenTest {

	/**
	 * Writes one policy with a fixed id, dates and period, so each test varies only the status and
	 * cycle flag it cares about.
	 */
	private void storePolicy(String status, String cycle) {
		policy().putString(PolicyField.policy_id, "20261215-1");
		policy().putString(PolicyField.policy_status, status);
		policy().putString(PolicyField.policy_iscycle, cycle);
		policy().putString(PolicyField.policy_start_time, "20261215");
		policy().putString(PolicyField.policy_end_time, "20271214");
		policy().putString(PolicyField.policy_peroid_type, "Yearly");
	}

	@Test
	public void homeOffersRenewalWhichTheServerRefuses() {
		storePolicy("2", "N");
		// The can_re_new setting, together with the can_re_new start type, shows the continue_buy
		// button asserted below.
		settings().putBoolean(SettingKey.can_re_new, true);
		Intent intent = new Intent(app(), HomeActivity.class).putExtra("type", "can_re_new").putExtra("CS_TYPE", 3);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		assertEquals(home.getString(R.string.IS_home_policy_effective),
				((TextView) home.findViewById(R.id.policy_status)).getText().toString());
		assertEquals("Yearly", ((TextView) home.findViewById(R.id.policy_charge)).getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.continue_buy).getVisibility());

		click(home, R.id.continue_buy);
		// The renewal runs through TaskDispatcher. The test waits until its current processor is a
		// PurchaseStatusHandler that has finished, and only then checks that no charge options
		// were opened.
		await(() -> TaskDispatcher.getProcessor() instanceof PurchaseStatusHandler
				&& TaskDispatcher.getProcessor().isFinished());
		assertNull(started(MultiChargesActivity.class));
		assertEquals("2", policy().getString(PolicyField.policy_status, ""));
	}

	@Test
	public void homeBuyAreaFollowsTheStartTypeAndTheStoredState() {
		storePolicy("2", "N");
		settings().putBoolean(SettingKey.can_re_new, true);
		HomeActivity normal = Robolectric.buildActivity(HomeActivity.class,
				new Intent(app(), HomeActivity.class).putExtra("type", "normal")).setup().get();
		// With start type normal, the buy area stays hidden even though can_re_new is set.
		assertEquals(View.GONE, normal.findViewById(R.id.buy_layout).getVisibility());

		settings().putBoolean(SettingKey.can_re_new, false);
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
				new Intent(app(), HomeActivity.class).putExtra("type", "can_buy").putExtra("CS_TYPE", 2)).setup();
		assertEquals(View.GONE, home.get().findViewById(R.id.buy_layout).getVisibility());
		// the policy lapses and buying is open again when the user comes back
		policy().putString(PolicyField.policy_status, "3");
		settings().putBoolean(SettingKey.policy_can_buy, true);
		// Pausing and resuming runs onResume again. It rereads status 3 and policy_can_buy, then
		// shows the buy area with its re_buy button.
		home.pause().resume();
		assertEquals(View.VISIBLE, home.get().findViewById(R.id.buy_layout).getVisibility());
		assertEquals(View.VISIBLE, home.get().findViewById(R.id.re_buy).getVisibility());
	}

	@Test
	public void detailUnsubscribesACyclePolicy() {
		storePolicy("1", "Y");
		Intent intent = new Intent(app(), HomeDetailActivity.class).putExtra("type", "normal");
		HomeDetailActivity detail = Robolectric.buildActivity(HomeDetailActivity.class, intent).setup().get();
		assertEquals("20261215", ((TextView) detail.findViewById(R.id.home_policy_id)).getText().toString());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_unsubscribe).getVisibility());

		click(detail, R.id.detail_unsubscribe);
		// flowEnded waits until the flow's LoadingDialog has been dismissed, which happens once
		// the server has replied.
		await(() -> flowEnded());
		assertFalse(settings().getBoolean(SettingKey.is_unsubscribed, false));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_unsubscribe).getVisibility());
	}
}
