/*
 * Checks that EventLog writes events to a log file and that a periodical connect from MainService
 * uploads and deletes that file. The file text is read before the upload. fetch then reads what
 * the test server received at uploadLog.htm, and the test requires it to contain that text.
 */
package com.melrelix.easyfinder.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.melrelix.easyfinder.service.MainService;
import com.melrelix.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EventLogTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void thePeriodicalConnectUploadsTheLog() throws Exception {
        String server = TestServer.ensureStarted();
        EventLog.setLogDir(app);
        // This is the file the logger writes under the app's files dir. It is deleted first so its
        // content holds only this test's records.
        File file = new File(app.getFilesDir(), "EasyFinderLog2.dat");
        file.delete();

        EventLog.logTwoInts(EventLog.logCode1400, 3, 5);
        EventLog.logWithTimestamp(EventLog.logCode1507);
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // Each record is a code, a 12-digit timestamp and any values, joined by underscores and
        // ended by a tab. A record with code 1 comes before the two logged here. For example,
        // logTwoInts(1400, 3, 5) writes 1400_<timestamp>_3_5 followed by a tab.
        assertTrue(text, text.matches("1_\\d{12}_[^\t]*\t1400_\\d{12}_3_5\t1507_\\d{12}\t"));

        // Starting the service with command 0 runs the periodical connect that uploads the log.
        Robolectric.buildService(MainService.class, MainService.createCommandIntent(app, 0)).create().startCommand(0, 1);
        // The loop polls for up to 20 seconds, idling the main looper so callbacks from the upload
        // can run. The file disappearing marks the end of the upload.
        long deadline = System.currentTimeMillis() + 20000;
        while (file.exists() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(file.exists());
        assertTrue(fetch(server + "/uploadLog.htm").contains(text));
    }

    /**
     * Reads the whole response body into memory and decodes it as UTF-8. The loop stops at end of
     * stream, where read returns -1.
     */
    private static String fetch(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int len;
        while ((len = in.read(buf)) > 0) {
            buffer.write(buf, 0, len);
        }
        in.close();
        return buffer.toString("UTF-8");
    }
}
