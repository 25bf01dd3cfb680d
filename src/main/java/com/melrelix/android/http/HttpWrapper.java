package com.melrelix.android.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a request body to a URL on a worker thread and reports progress and the reply to its
 * callback, on the thread that created the wrapper when that thread has a Looper. After cancel no
 * further callback is made.
 */
public class HttpWrapper {

    public static final int RESULT_OK = 0;
    public static final int RESULT_NO_CONNECTION = -1;

    private final HttpCallback callback;
    private final Handler handler;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public HttpWrapper(Context context, HttpCallback callback) {
        this.callback = callback;
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
    }

    public void send(final String url, final byte[] body) {
        cancelled = false;
        new Thread(new Runnable() {
            public void run() {
                post(url, body);
            }
        }, "HttpWrapper").start();
    }

    public void cancel() {
        cancelled = true;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    private void post(String url, byte[] body) {
        int result;
        byte[] reply = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            connection = conn;
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(60000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            byte[] data = body == null ? new byte[0] : body;
            conn.setFixedLengthStreamingMode(data.length);
            OutputStream out = conn.getOutputStream();
            out.write(data);
            out.close();
            deliver(new Progress(2, data.length));
            int status = conn.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                deliver(new Progress(0, conn.getContentLength()));
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int len;
                while ((len = in.read(buf)) > 0) {
                    buffer.write(buf, 0, len);
                    deliver(new Progress(1, buffer.size()));
                }
                in.close();
                reply = buffer.toByteArray();
                result = RESULT_OK;
            } else {
                result = status;
            }
            conn.disconnect();
        } catch (IOException e) {
            result = RESULT_NO_CONNECTION;
        } finally {
            connection = null;
        }
        final int code = result;
        final byte[] data = reply;
        deliver(new Runnable() {
            public void run() {
                callback.notifyTransResult(code, data);
            }
        });
    }

    private void deliver(final Runnable task) {
        Runnable guarded = new Runnable() {
            public void run() {
                if (!cancelled) {
                    task.run();
                }
            }
        };
        if (handler == null) {
            guarded.run();
        } else {
            handler.post(guarded);
        }
    }

    /** One progress report: kind 0 content length, 1 received bytes, 2 sent bytes. */
    private class Progress implements Runnable {
        private final int kind;
        private final int value;

        Progress(int kind, int value) {
            this.kind = kind;
            this.value = value;
        }

        public void run() {
            if (kind == 0) {
                callback.notifyContentLength(value);
            } else if (kind == 1) {
                callback.notifyRecvProgress(value);
            } else {
                callback.notifySentProgress(value);
            }
        }
    }
}
