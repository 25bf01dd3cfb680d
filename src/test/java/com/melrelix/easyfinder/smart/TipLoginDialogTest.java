/*
 * Checks both exits of TipLoginDialog: the sign-in link opens SignInChoiceActivity and finishes,
 * while the close icon finishes without starting anything.
 */
package com.melrelix.easyfinder.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipLoginDialogTest {

    @Test
    public void signInOpensSignInChoiceAndCloses() {
        TipLoginDialog tip = Robolectric.setupActivity(TipLoginDialog.class);
        tip.findViewById(R.id.text_sign_in_now).performClick();
        assertEquals(SignInChoiceActivity.class.getName(),
                shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tip.isFinishing());
    }

    @Test
    public void closeOnlyFinishes() {
        TipLoginDialog tip = Robolectric.setupActivity(TipLoginDialog.class);
        tip.findViewById(R.id.ic_close).performClick();
        // getNextStartedActivity returns null when no intent was queued, which shows that closing
        // starts nothing.
        assertNull(shadowOf(tip).getNextStartedActivity());
        assertTrue(tip.isFinishing());
    }
}
