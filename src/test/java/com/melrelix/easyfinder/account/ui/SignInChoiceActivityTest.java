/*
 * Robolectric tests of SignInChoiceActivity opened with backup_sign_in set. Google and Weibo
 * sign-in must each finish with RESULT_OK, echo the extra back and leave a username and password
 * in the account settings. A Weibo attempt without a grant shows a cancel toast, and Back then
 * finishes with RESULT_CANCELED. The local TestServer is started before each test.
 */
package com.melrelix.easyfinder.account.ui;

import static com.melrelix.server.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInChoiceActivityTest {
    private ActivityController<SignInChoiceActivity> controller;
    private SignInChoiceActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.ensureStarted();
        // The extra must come back on the result intent; assertSignedIn checks that.
        Intent intent = new Intent().putExtra("backup_sign_in", true);
        controller = Robolectric.buildActivity(SignInChoiceActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Clears the static grant that weiboSignIn stores, so cancelReturns and any later test
        // start without one.
        com.weibo.sdk.android.a.a.SIGNED_IN = null;
    }

    private void assertSignedIn() throws Exception {
        // Reads the result only after await has seen the activity finishing.
        await(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("backup_sign_in", false));
        SettingsStore settings = ServiceLocator.getInstance(activity).accountSettings;
        // Only non-emptiness is checked here, not particular values.
        assertFalse(TextUtils.isEmpty(settings.getString(AccountKey.USERNAME, "")));
        assertFalse(TextUtils.isEmpty(settings.getString(AccountKey.PASSWORD, "")));
    }

    @Test
    public void googleSignIn() throws Exception {
        Account google = new Account("user@gmail.test", "com.google");
        // The account and a cached token for the profile scope are placed in the shadow
        // AccountManager, so a token request for that scope can be answered from there.
        shadowOf(AccountManager.get(activity)).addAccount(google);
        AccountManager.get(activity).setAuthToken(google,
                "oauth2:https://www.googleapis.com/auth/userinfo.profile", "token-1");
        activity.findViewById(R.id.sign_in_gmail).performClick();
        assertSignedIn();
        // The stored account name must be the one added above.
        assertEquals("user@gmail.test", ServiceLocator.getInstance(activity).accountInfo
                .getString(AccountKey.ACCOUNT_NAME, ""));
    }

    @Test
    public void weiboSignIn() throws Exception {
        Bundle grant = new Bundle();
        grant.putString("access_token", "weibo-token");
        grant.putString("uid", "1234567");
        grant.putString("userName", "weibo user");
        // The grant bundle goes into the static SIGNED_IN field before the click; its userName is
        // what NICK_NAME must hold afterwards.
        com.weibo.sdk.android.a.a.SIGNED_IN = grant;
        activity.findViewById(R.id.sign_in_weibo).performClick();
        assertSignedIn();
        assertEquals("weibo user", ServiceLocator.getInstance(activity).accountInfo
                .getString(AccountKey.NICK_NAME, ""));
    }

    @Test
    public void cancelReturns() throws Exception {
        // No grant is set in this test, so the Weibo click ends in the cancel toast that await
        // waits for.
        activity.findViewById(R.id.sign_in_weibo).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Sign-in cancelled", ShadowToast.getTextOfLatestToast());
        // Back must still finish the activity, with RESULT_CANCELED since no sign-in succeeded.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
