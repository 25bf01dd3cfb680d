/*
 * Checks that a notification posted by NotificationHelper.showNotification opens DialogActivity
 * with its title and message when tapped. Closing the dialog, by OK or by cancel, must remove that
 * notification and finish the activity. The tap intent is taken from the posted notification's
 * content PendingIntent through the shadow and passed to buildActivity, so the activity gets what
 * a real tap would deliver.
 */
package com.melrelix.easyfinder.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.melrelix.easyfinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * All tests look up posted notifications by id through this manager's shadow.
     */
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void noticeTapOpensDialogWithTitleAndMessageAndOkRemovesIt() {
        // The sixth argument is the notification id, as getNotification(3) below shows.
        NotificationHelper.showNotification(app, "Account notice", "", "Your plan has changed", R.drawable.ic_launcher, 3, 2);

        Notification posted = shadowOf(manager).getNotification(3);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(DialogActivity.class.getName(), tap.getComponent().getClassName());
        ActivityController<DialogActivity> screen = Robolectric.buildActivity(DialogActivity.class, tap).setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Account notice", shadowOf(dialog).getTitle().toString());
        assertEquals("Your plan has changed", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work posted by the click before the test checks that notification 3 is
        // gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(3));
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void cancellingTheDialogAlsoRemovesTheNotification() {
        NotificationHelper.showNotification(app, "Notice", "", "Text", R.drawable.ic_launcher, 21, 1);
        Intent tap = shadowOf(shadowOf(manager).getNotification(21).contentIntent).getSavedIntent();
        DialogActivity screen = Robolectric.buildActivity(DialogActivity.class, tap).setup().get();

        // Cancelling instead of pressing a button must also remove the notification and finish the
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(21));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoNoticesEachOpenTheirOwnMessage() {
        // Two notices are posted under ids 21 and 3. Opening the earlier one must show its own
        // text, not the text of the one posted last.
        NotificationHelper.showNotification(app, "First", "", "First text", R.drawable.ic_launcher, 21, 1);
        NotificationHelper.showNotification(app, "Second", "", "Second text", R.drawable.ic_launcher, 3, 2);
        Intent tap = shadowOf(shadowOf(manager).getNotification(21).contentIntent).getSavedIntent();
        Robolectric.buildActivity(DialogActivity.class, tap).setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("First text", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK removes only the notification that was opened; id 3 is still posted.
        assertNull(shadowOf(manager).getNotification(21));
        assertNotNull(shadowOf(manager).getNotification(3));
    }
}
