/*
 * Covers the report dialogs: email entry, security number entry with its contact picker, the
 * message dialog, and the invalid dialog. Each test builds the activity with Robolectric, types
 * into the dialog's public input field, clicks submit, and reads the outcome from toasts,
 * AccountHelper, SmartFinderSettings or the settings store. typed() adds the type extra that
 * selects a dialog's variant. OneContactProvider answers contact queries with one person so the
 * picker path can run. A valid number in type 1 leads on to ReportSMSDialog with type 2, the
 * variant the message dialog test starts directly.
 */
package com.melrelix.easyfinder.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportDialogsTest {

    /**
     * Builds an explicit intent for the given dialog class, carrying type.
     */
    static Intent typed(Class<?> dialog, int type) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), dialog).putExtra("type", type);
    }

    @Test
    public void emailDialogRefusesInvalidAddressAndFirstValidOneTurnsLocateAndSnapshotOn() {
        ReportEmailDialog dialog = Robolectric.buildActivity(ReportEmailDialog.class).setup().get();
        // A refused address shows email_address_invalid, keeps the dialog open and stores no
        // email.
        dialog.emailInput.setText("not-an-address");
        dialog.findViewById(R.id.report_email_submit).performClick();
        assertEquals(dialog.getString(R.string.email_address_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());
        assertEquals("", AccountHelper.getEmail(dialog));

        dialog.emailInput.setText("owner@mail.test");
        // The first accepted address is stored, switches both locate and snapshot on, and finishes
        // the dialog.
        dialog.findViewById(R.id.report_email_submit).performClick();
        assertEquals("owner@mail.test", AccountHelper.getEmail(dialog));
        assertTrue(SmartFinderSettings.getLocateSwitch(dialog));
        assertTrue(SmartFinderSettings.getSnapshootSwitch(dialog));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void numberDialogRefusesInvalidNumberAndLeadsOnToTheMessageDialog() {
        ReportNumberDialog dialog = Robolectric.buildActivity(ReportNumberDialog.class,
                typed(ReportNumberDialog.class, 1)).setup().get();
        // A number containing letters is refused, and the field is cleared as well.
        dialog.numberInput.setText("12ab34cd");
        dialog.findViewById(R.id.report_number_submit).performClick();
        assertEquals(dialog.getString(R.string.number_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals("", dialog.numberInput.getText().toString());
        assertFalse(dialog.isFinishing());

        // Spaces are removed before the number is saved under securitynum.
        dialog.numberInput.setText("138 0013 8000");
        dialog.findViewById(R.id.report_number_submit).performClick();
        assertEquals("13800138000", ServiceLocator.getInstance(dialog).settings.getString(LogKeys.securitynum));
        // In type 1 a valid number opens ReportSMSDialog with type 2, and the number dialog
        // finishes.
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(ReportSMSDialog.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        assertTrue(dialog.isFinishing());
    }

    /** Contacts with one person (id 5) who has one number. */
    public static class OneContactProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Queries on the phone table return the number only when the first selection argument is
         * 5, so those queries must pass selection arguments. Every other URI, such as the contact
         * the picker hands back, gets the single id 5.
         */
        @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ("5".equals(args[0])) c.addRow(new Object[] {"+8613800138000"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.Contacts._ID});
            c.addRow(new Object[] {"5"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void numberPickedFromContactsFillsTheField() {
        // Registering under the contacts authority routes the dialog's contact queries to
        // OneContactProvider.
        Robolectric.setupContentProvider(OneContactProvider.class, ContactsContract.AUTHORITY);
        ReportNumberDialog dialog = Robolectric.buildActivity(ReportNumberDialog.class).setup().get();
        dialog.findViewById(R.id.report_number_pick_contact).performClick();
        Intent pick = shadowOf(dialog).getNextStartedActivity();
        // The returned contact URI ends in id 5. The dialog looks up that contact's number and
        // puts it in the field unchanged, leading plus sign included.
        shadowOf(dialog).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "5")));
        assertEquals("+8613800138000", dialog.numberInput.getText().toString());
    }

    @Test
    public void messageDialogKeepsDefaultTextRefusedAndType2TurnsSimAlertOn() {
        ReportSMSDialog dialog = Robolectric.buildActivity(ReportSMSDialog.class,
                typed(ReportSMSDialog.class, 2)).setup().get();
        // Submit stays disabled while the text equals the default message, so the default can
        // never be saved.
        dialog.messageInput.setText(dialog.getString(R.string.default_report_message));
        assertFalse(dialog.findViewById(R.id.report_sms_submit).isEnabled());

        dialog.messageInput.setText("Please return my phone");
        assertTrue(dialog.findViewById(R.id.report_sms_submit).isEnabled());
        // Type 2 saves the typed message as antilost_message_name and switches the SIM change
        // alert on.
        dialog.findViewById(R.id.report_sms_submit).performClick();
        assertEquals("Please return my phone",
                ServiceLocator.getInstance(dialog).settings.getString(LogKeys.antilost_message_name));
        assertTrue(SmartFinderSettings.getSimChangeSwitch(dialog));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void invalidDialogShowsAdminRemovedTitleAndOkClosesIt() {
        // Without a type extra the title is invalid_default_title. Type 1, which AdminReceiverTest
        // shows is sent after admin removal, uses the upgrade-number title instead.
        InvalidDialog plain = Robolectric.buildActivity(InvalidDialog.class).setup().get();
        assertEquals(plain.getString(R.string.invalid_default_title),
                ((TextView) plain.findViewById(R.id.invalid_title)).getText().toString());

        InvalidDialog dialog = Robolectric.buildActivity(InvalidDialog.class,
                typed(InvalidDialog.class, 1)).setup().get();
        assertEquals(dialog.getString(R.string.invalid_unhandled_upgrade_number_title),
                ((TextView) dialog.findViewById(R.id.invalid_title)).getText().toString());
        dialog.findViewById(R.id.invalid_dialog_ok).performClick();
        assertTrue(dialog.isFinishing());
    }
}
