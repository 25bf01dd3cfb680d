package com.melrelix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class LogUploaderTest {

    @Test
    public void uploadPostsTheLogFileToTheLocalServerAndDeletesIt() throws Exception {
        String server = TestServer.ensureStarted();
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "EasyFinderLog2.dat");
        String record = "1400_" + System.nanoTime() + "_3_5\t";
        FileOutputStream out = new FileOutputStream(log);
        out.write(record.getBytes("UTF-8"));
        out.close();

        LogUploader.upload(log.getAbsolutePath());

        assertEquals(server + "/uploadLog.htm", LogUploader.getUploadUrl());
        long deadline = System.currentTimeMillis() + 10000;
        while (log.exists() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(log.exists());
        assertTrue(fetch(server + "/uploadLog.htm").contains(record));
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
