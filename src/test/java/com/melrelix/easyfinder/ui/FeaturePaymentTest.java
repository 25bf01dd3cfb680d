/*
 * Runs paid-feature flows from the home screen against a local TestServer whose AppHandler records
 * every request as a map of fields. freeUser writes the account settings the screens read.
 * fromHome clicks a MainActivity button and builds the page from the intent it started.
 * promptShown waits until the server's prompt dialog is up. The tests check which pay controls
 * show, which ClientScene and SessionInfo each request carries, and that declining or an unpaid
 * carrier result leaves no payment screen in the foreground and the user still not a member.
 */
package com.melrelix.easyfinder.ui;

import static com.melrelix.server.TestServer.await;
import static com.melrelix.easyfinder.payment.net.PaymentTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.payment.base.MultiChargesActivity;
import com.melrelix.easyfinder.payment.net.PaymentTestSupport;
import com.melrelix.server.AppHandler;
import com.melrelix.server.TestServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeaturePaymentTest {

    @Before
    public void setUp() throws Exception {
        // ensureStarted runs before every test. The assertions read only the newest recorded
        // request or an index taken during the test, never a fixed position.
        TestServer.ensureStarted();
    }

    /** The account state a free user has after registration. */
    private static void freeUser(String memberState) {
        // Writes straight into the accountSettings store; it must run before any activity is
        // built.
        SettingsStore store = ServiceLocator.get(RuntimeEnvironment.getApplication()).accountSettings;
        store.putString(AccountSettingKey.usertype, "32");
        store.putString(AccountSettingKey.ismember, memberState);
        store.putString(AccountSettingKey.levelname, "Free");
        store.putString(AccountSettingKey.expiredtime, "2027-01-01");
    }

    /** Opens a feature page from its button on the home screen. */
    private static <T extends Activity> T fromHome(Class<T> page, int button) {
        // A fresh MainActivity is set up on every call.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(button).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(page.getName(), opened.getComponent().getClassName());
        // Robolectric does not launch the started intent, so the page is built from that intent to
        // receive the same extras.
        return Robolectric.buildActivity(page, opened).setup().get();
    }

    private static AlertDialog promptShown() throws Exception {
        // await polls the condition, because the prompt only appears after the server replies.
        await(() -> {
                // the request's progress dialog is an AlertDialog too: wait for the server's prompt
                AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
                // The dialog must still be showing, so an earlier dismissed dialog does not count.
                return latest != null && latest.isShowing() && !(latest instanceof ProgressDialog);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void trackingPayAsksOffersTheChargesAndBillsUnpaid() throws Exception {
        freeUser("N");
        TrackingActivity tracking = fromHome(TrackingActivity.class, R.id.main_button_wheretovisit);
        assertEquals(View.VISIBLE, tracking.findViewById(R.id.action_btn).getVisibility());
        assertEquals(View.GONE, tracking.findViewById(R.id.text3).getVisibility());

        tracking.findViewById(R.id.action_btn).performClick();
        promptShown().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted after the accept run before the started intent
        // is read.
        shadowOf(tracking.getMainLooper()).idle();

        Intent charges = nextStarted(tracking);
        assertEquals(MultiChargesActivity.class.getName(), charges.getComponent().getClassName());
        Map<String, String> request = AppHandler.requests().get(AppHandler.requests().size() - 1);
        // In these tests tracking sends ClientScene 2 and wipe sends 3, and an accepted prompt
        // carries SessionInfo "confirmed".
        assertEquals("2", request.get("ClientScene"));
        assertEquals("confirmed", request.get("SessionInfo"));

        // "Mobile operator", OK: the billing order, not the prompt again; the carrier leaves it unpaid
        MultiChargesActivity choice = Robolectric.buildActivity(MultiChargesActivity.class, charges).setup().get();
        ((RadioGroup) choice.findViewById(R.id.multi_charge_group)).check(2);
        // The radio button with id 2 is checked before OK. The request it sends names
        // mm_premium_month and keeps the confirmed session.
        choice.findViewById(R.id.multi_charge_ok).performClick();
        // Waiting for the payment_cancel toast also waits for the billing request to be recorded.
        await(() -> tracking.getString(R.string.payment_cancel).equals(ShadowToast.getTextOfLatestToast()));
        request = AppHandler.requests().get(AppHandler.requests().size() - 1);
        assertEquals("mm_premium_month", request.get("SelectedChargeId"));
        assertEquals("confirmed", request.get("SessionInfo"));
        assertTrue(choice.isFinishing());
        // No payment activity is left in the foreground, and the account is still not a member.
        assertNull(PaymentTestSupport.foreground());
        assertFalse(AccountHelper.isMember(tracking));
    }

    @Test
    public void wipePayPromptDeclinedEndsTheSession() throws Exception {
        freeUser("N");
        WipeDataActivity wipe = fromHome(WipeDataActivity.class, R.id.main_button_wipedata);
        assertEquals(View.VISIBLE, wipe.findViewById(R.id.wipe_data_pay_button).getVisibility());

        wipe.findViewById(R.id.wipe_data_pay_button).performClick();
        AlertDialog prompt = promptShown();
        // The count is taken while the prompt is up, so sent - 1 indexes the request that produced
        // the prompt, not anything sent by declining it.
        final int sent = AppHandler.requests().size();
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(wipe.getMainLooper()).idle();

        assertEquals("3", AppHandler.requests().get(sent - 1).get("ClientScene"));
        assertNull(PaymentTestSupport.foreground());
        // Declining starts no activity.
        assertNull(shadowOf(wipe).getNextStartedActivity());
    }

    @Test
    public void payButtonsNeedAMatchingUserType() {
        // a blank member state counts as member (the hidden constants are blank), and type 32 is
        // the non-member type: no match, so no pay button; sign-in shows while no username is stored
        freeUser("");
        WipeDataActivity wipe = fromHome(WipeDataActivity.class, R.id.main_button_wipedata);
        assertEquals(View.GONE, wipe.findViewById(R.id.wipe_data_pay_button).getVisibility());
        assertEquals(View.VISIBLE, wipe.findViewById(R.id.wipe_data_sign_in_btn).getVisibility());
        assertEquals(View.VISIBLE, wipe.findViewById(R.id.wipe_data_account).getVisibility());
    }
}
