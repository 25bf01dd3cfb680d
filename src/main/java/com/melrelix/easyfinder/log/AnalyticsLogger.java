package com.melrelix.easyfinder.log;

import android.content.Context;
import android.text.TextUtils;

import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The local action log: each event is one JSON line in a file of the app. logEvent appends a line
 * and raises has_new_log; getLogs returns the newest entries, newest first.
 */
public class AnalyticsLogger {

    static final String LOG_FILE = "action_log";
    private static final int MAX_ENTRIES = 10;

    /** Event value keys that fill the rows of an entry; missing keys leave their rows hidden. */
    private static final String TIME = "Time";
    private static final String START_TIME = "TriggeredStartTime";
    private static final String END_TIME = "EndTime";
    private static final String COST_TIME = "CostTime";
    private static final String FILE_PATH = "FilePath";
    private static final String FILE_SIZE = "FileSize";
    private static final String LOCAL_IP = "LocalIP";
    private static final String LONGITUDE = "Longitude";
    private static final String LATITUDE = "Latitude";

    public static synchronized void logEvent(Context context, String event, Map<String, String> values) {
        JSONObject line = new JSONObject();
        Writer writer = null;
        try {
            line.put("Event", event);
            line.put(TIME, String.valueOf(System.currentTimeMillis()));
            if (values != null) {
                for (Map.Entry<String, String> value : values.entrySet()) {
                    line.put(value.getKey(), value.getValue());
                }
            }
            writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE), true);
            writer.write(line.toString() + "\n");
        } catch (JSONException e) {
            Logger.debug("AnalyticsLogger", "event not logged: " + e);
            return;
        } catch (IOException e) {
            Logger.debug("AnalyticsLogger", "event not logged: " + e);
            return;
        } finally {
            close(writer);
        }
        ServiceLocator.getInstance(context).logSettings.putBoolean(LogKeys.has_new_log, true);
    }

    public static synchronized List<LogEntry> getLogs(Context context) {
        List<String> lines = new ArrayList<String>();
        File file = new File(context.getFilesDir(), LOG_FILE);
        BufferedReader reader = null;
        try {
            if (file.exists()) {
                reader = new BufferedReader(new FileReader(file));
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            Logger.debug("AnalyticsLogger", "log not read: " + e);
        } finally {
            close(reader);
        }
        List<LogEntry> entries = new ArrayList<LogEntry>();
        for (int i = lines.size() - 1; i >= 0 && entries.size() < MAX_ENTRIES; i--) {
            try {
                entries.add(toEntry(new JSONObject(lines.get(i))));
            } catch (JSONException e) {
                Logger.debug("AnalyticsLogger", "bad log line skipped: " + e);
            }
        }
        return entries;
    }

    private static LogEntry toEntry(JSONObject line) {
        LogEntry entry = new LogEntry();
        entry.startTime = line.optString(START_TIME, line.optString(TIME));
        entry.startMillis = toLong(entry.startTime);
        entry.endLabel = line.optString(END_TIME);
        entry.endMillis = toLong(entry.endLabel);
        entry.extraLabel = line.optString(COST_TIME);
        entry.extraMillis = toLong(entry.extraLabel);
        entry.sizeLabel = line.optString(FILE_SIZE);
        entry.sizeValue = toLong(entry.sizeLabel);
        entry.infoText = line.optString(LOCAL_IP);
        entry.infoLabel = entry.infoText;
        entry.filePath = line.optString(FILE_PATH);
        entry.longitude = line.optString(LONGITUDE);
        entry.latitude = line.optString(LATITUDE);
        entry.openLabel = entry.filePath.length() > 0 ? entry.filePath : entry.longitude;
        entry.shareLabel = entry.filePath;
        return entry;
    }

    private static long toLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }
}
