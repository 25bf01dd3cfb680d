/*
 * Follows a subscription purchase from MemberActivity through MultiChargesActivity to the test
 * server's answer. Started with startSubscribe, MemberActivity opens the charge choice. Choosing
 * option 1 and confirming sends a request that the server records. The test then expects a cancel
 * toast, a finished choice screen and a user who is still not a member.
 */
package com.melrelix.easyfinder.payment.base;

import static com.melrelix.server.TestServer.await;
import static com.melrelix.easyfinder.payment.net.PaymentTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioGroup;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.ui.MemberActivity;
import com.melrelix.server.AppHandler;
import com.melrelix.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InAppBillingTest {

    @Test
    public void googlePlayChargeAnswersUnpaid() throws Exception {
        TestServer.ensureStarted();
        Intent intent = new Intent().putExtra("startSubscribe", true).putExtra("clientScenceId", 1);
        final MemberActivity member = Robolectric.buildActivity(MemberActivity.class, intent).setup().get();
        // nextStarted waits until the member screen has started the choice screen, because it
        // starts it asynchronously.
        MultiChargesActivity choice = Robolectric.buildActivity(MultiChargesActivity.class, nextStarted(member)).setup().get();
        ((RadioGroup) choice.findViewById(R.id.multi_charge_group)).check(1);
        choice.findViewById(R.id.multi_charge_ok).performClick();

        // The answer arrives asynchronously, so the test polls the latest toast until it matches
        // payment_cancel.
        await(() -> member.getString(R.string.payment_cancel).equals(ShadowToast.getTextOfLatestToast()));
        // The last request the server recorded must carry the charge id of the chosen option.
        assertEquals("gp_premium_month", AppHandler.requests().get(AppHandler.requests().size() - 1).get("SelectedChargeId"));
        assertTrue(choice.isFinishing());
        assertEquals(AccountHelper.NON_MEMBER_USER_TYPE, AccountHelper.getUserType(member));
    }
}
