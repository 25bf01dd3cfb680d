package com.melrelix.easyfinder.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.melrelix.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EventLogTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void recordsAreAppendedToTheLogFileAndUploadedToTheServer() throws Exception {
        String server = TestServer.ensureStarted();
        EventLog.setLogDir(app);
        File file = new File(app.getFilesDir(), "EasyFinderLog2.dat");
        file.delete();

        EventLog.logTwoInts(EventLog.logCode1400, 3, 5);
        EventLog.logWithTimestamp(EventLog.logCode1507);
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(text, text.matches("1_\\d{12}_[^\t]*\t1400_\\d{12}_3_5\t1507_\\d{12}\t"));

        EventLog.uploadLog();
        long deadline = System.currentTimeMillis() + 10000;
        while (file.exists() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(file.exists());
        assertTrue(fetch(server + "/uploadLog.htm").contains(text));
    }

    @Test
    public void fullFileRestartsWithHeaderTwo() throws Exception {
        EventLog.setLogDir(app);
        File file = new File(app.getFilesDir(), "EasyFinderLog2.dat");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[32768]);
        out.close();

        EventLog.logWithTimeAndValue(EventLog.logCode1201, "a", "b");
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(text, text.matches("2_\\d{12}_[^\t]*\t1201_\\d{12}_a_b\t"));
    }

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
