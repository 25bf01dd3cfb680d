package com.melrelix.easyfinder.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.melrelix.easyfinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Job 12: the menu's Update entry tells the version state and closes with its dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

	@Test
	public void showsVersionStateAndClosesOnOk() {
		UpdateDialog screen = Robolectric.buildActivity(UpdateDialog.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.update_latest), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}
}
