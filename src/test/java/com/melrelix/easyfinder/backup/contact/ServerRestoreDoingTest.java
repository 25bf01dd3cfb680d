/*
 * Tests the contacts restore screen. A vCard payload is uploaded straight to the server with
 * ServerRequest.post, then ServerRestoreDoing is run. The test checks both the dialog message and
 * the contacts now in the fake provider. runRestore sets startPending, builds the activity and
 * polls until a dialog is showing.
 */
package com.melrelix.easyfinder.backup.contact;

import static com.melrelix.server.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.melrelix.easyfinder.account.session.ServerRequest;
import com.melrelix.easyfinder.backup.contact.vcard.VCardContacts;
import com.melrelix.easyfinder.common.ServerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ServerRestoreDoingTest {

    private static void runRestore() throws Exception {
        ServerRestoreDoing.startPending = true;
        Robolectric.setupActivity(ServerRestoreDoing.class);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void restoresTheBackedUpContacts() throws Exception {
        FakeContactsProvider.install();
        Map<String, String> account = BackupTestSupport.signIn(RuntimeEnvironment.getApplication());
        // LinkedHashMap keeps the sign-in parameters first and then RequestType and Content, in
        // the order they were put.
        Map<String, String> backup = new LinkedHashMap<String, String>(account);
        backup.put("RequestType", "901");
        // The first card gives its name through FN with a plain TEL. The second gives its name
        // only through the structured N field (family;given), with a typed TEL and an EMAIL. The
        // restore must therefore build "given family" from N.
        backup.put("Content", "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Alice Smith\r\nTEL:+15550001\r\nEND:VCARD\r\n"
                + "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Jones;Bob;;;\r\nTEL;TYPE=CELL:+15550002\r\n"
                + "EMAIL:bob@mail.test\r\nEND:VCARD\r\n");
        // The upload must answer Result 10 before the restore is tried.
        assertEquals("10", ServerRequest.post(ServerConfig.CONTACTS_URL, backup).get("Result"));

        runRestore();

        assertEquals("2 contacts restored.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The test reads back through VCardContacts.read and expects the second uploaded card at
        // index 1, with its phone and email restored.
        List<VCardContacts.Card> cards = VCardContacts.read(RuntimeEnvironment.getApplication().getContentResolver());
        assertEquals(2, cards.size());
        assertEquals("Bob Jones", cards.get(1).name);
        assertEquals("+15550002", cards.get(1).phones.get(0));
        assertEquals("bob@mail.test", cards.get(1).emails.get(0));
    }

    @Test
    public void nothingToRestoreIsReported() throws Exception {
        FakeContactsProvider.install();
        BackupTestSupport.signIn(RuntimeEnvironment.getApplication());
        runRestore();
        assertEquals("No backup on the server",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, FakeContactsProvider.count());
    }
}
