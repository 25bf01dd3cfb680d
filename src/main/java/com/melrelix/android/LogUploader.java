package com.melrelix.android;

import com.melrelix.android.http.HttpCallback;
import com.melrelix.android.http.HttpWrapper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.ServerConfig;

import java.io.File;
import java.io.IOException;

/**
 * Posts a log file to the log endpoint beside the app server (uploadLog.htm) on a worker thread;
 * once the server has taken it the file is deleted, so each record is sent once.
 */
public class LogUploader {

    /** The given page of the app server, beside app.htm. */
    public static String getUploadUrl(String page) {
        return ServerConfig.APP_URL.substring(0, ServerConfig.APP_URL.lastIndexOf('/') + 1) + page;
    }

    public static void upload(String path) {
        final File file = new File(path);
        if (!file.exists() || file.length() == 0) {
            return;
        }
        byte[] data;
        try {
            data = DeviceUtils.readFile(path);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        new HttpWrapper(null, new HttpCallback() {
            public void notifyContentLength(int len) {
            }

            public void notifyRecvProgress(int progress) {
            }

            public void notifySentProgress(int progress) {
            }

            public void notifyTransResult(int result, byte[] reply) {
                if (result == HttpWrapper.RESULT_OK) {
                    file.delete();
                }
            }
        }).send(getUploadUrl("uploadLog.htm"), data);
    }
}
