/*
 * Appends event records to a small log file and builds the payload that uploads it. Each record is
 * a set of fields joined by "_" and ending in a tab; the second field is a yyMMddHHmmss timestamp.
 * writeRecord creates the file with a "1_" header, and once the file reaches 32768 bytes it
 * recreates it with a "2_" header, dropping the older records. startTimer stores a start time and
 * a source code that logEvent and logEventWithValue then write. All state is static and
 * unsynchronized.
 */
package com.melrelix.easyfinder.core;

import android.content.Context;
import android.os.Environment;

import com.melrelix.android.DeviceInfo;
import com.melrelix.android.LogUploader;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.ServerConfig;
import com.melrelix.easyfinder.data.DataTransformer;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

public final class EventLog {

	/**
	 * This starts on external storage; setLogDir switches it to the app's files directory for
	 * writeRecord, uploadLog and buildUploadData alike.
	 */
	private static String logDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/NqLog2";
	public static String timeZoneId = "GMT";
	/**
	 * Set by startTimer. If startTimer was never called, the elapsed value in logEvent is the full
	 * epoch milliseconds.
	 */
	private static long startTime = 0;
	private static int logSource = 0;
	
    /**
     * APP_URL maps to 1, CONTACTS_URL to 3, and any other URL to 0. A null url throws from equals.
     */
    public static int networkTypeOf(String url) {
        if (url.equals(ServerConfig.APP_URL)) {
            return 1;
        } else if (url.equals(ServerConfig.CONTACTS_URL)) {
            return 3;
        } else {
            return 0;
        }
    }
	
    /**
     * This uploads the raw file only, without the status records that buildUploadData appends.
     */
    public static void uploadLog() {
        LogUploader.upload(logDir+"/EasyFinderLog2.dat");
    }
    
	public static void setLogDir(Context context) {
		logDir = context.getFilesDir().getAbsolutePath();
	}

	/**
	 * Each code is written verbatim as the first field of a record. The codes are public and not
	 * final, so reassigning one changes later records.
	 */
	public static String logCode1201 = "1201";
	public static String logCode1202 = "1202";
	public static String logCode1204 = "1204";
	public static String logCode1205 = "1205";

	public static String logCode1400 = "1400";
	public static String logCode1401 = "1401";
	public static String logCode1402 = "1402";
	public static String logCode1403 = "1403";
	public static String logCode1405 = "1405";
	public static String logCode1406 = "1406";
	public static String logCode1407 = "1407";
	public static String logCode1408 = "1408";
	public static String logCode1409 = "1409";
	public static String logCode1410 = "1410";
	public static String logCode1411 = "1411";
	public static String logCode1412 = "1412";
	public static String logCode1413 = "1413";
	public static String logCode1414 = "1414";
	public static String logCode1415 = "1415";
	public static String logCode1416 = "1416";
	public static String logCode1417 = "1417";
	public static String logCode1418 = "1418";
	public static String logCode1419 = "1419";
	public static String logCode1420 = "1420";
	
	public static String logCode1500 = "1500";
	public static String logCode1501 = "1501";
	public static String logCode1502 = "1502";
	public static String logCode1503 = "1503";
	public static String logCode1504 = "1504";
	public static String logCode1505 = "1505";
	public static String logCode1506 = "1506";
	public static String logCode1507 = "1507";
	public static String logCode1508 = "1508";

	public static String logCode1700 = "1700";
	public static String logCode1701 = "1701";
    
    public static String logCode1800 = "1800";
    public static String logCode1801 = "1801";

	public static String logCode9000 = "9000";
	public static String logCode9001 = "9001";
	public static String logCode9002 = "9002";
	public static String logCode9003 = "9003";
	public static String logCode9004 = "9004";
	public static String logCode9005 = "9005";
	public static String logCode9006 = "9006";
	
	// status records appended on upload
	public static String logCode10001 = "10001"; // app switch
	public static String logCode10002 = "10002"; // trigger times
	public static String logCode10003 = "10003"; // locate switch
	public static String logCode10004 = "10004"; // snapshoot switch
	public static String logCode10005 = "10005"; // backup switch
	public static String logCode10006 = "10006"; // tracking switch
	public static String logCode10007 = "10007"; // wipe switch
	public static String logCode10008 = "10008"; // CellID Vendor
	public static String logCode10009 = "10009"; // account email set or not
	public static String logCode10010 = "10010"; // changeSim switch
	public static String logCode10011 = "10011"; // have securitynum or not
	public static String logCode10012 = "10012"; // have message name or not

	/**
	 * Call this before logEvent or logEventWithValue so that their elapsed time and source refer
	 * to this request.
	 */
	public static void startTimer(String url) {
		startTime = Calendar.getInstance().getTimeInMillis();
        logSource = EventLog.networkTypeOf(url);
	}
	
	/**
	 * For example, logWithTime("1201", "5") appends "1201_<timestamp>_5" followed by a tab.
	 */
	public static void logWithTime(String code, String value) {
		writeRecord(new String[] { code, EventLog.currentTimestamp(), value });
	}
	
	public static void logTwoInts(String code, int type, int value) {
		logWithTimeAndValue(code, String.valueOf(type), String.valueOf(value));
	}

	public static void logInt(String code, int value) {
		logWithTime(code, String.valueOf(value));
	}
	
	public static void logWithTimestamp(String code) {
		writeRecord(new String[] { code, EventLog.currentTimestamp() });
	}

	public static void logWithTimeAndValue(String code, String type, String value) {
		writeRecord(new String[] { code, EventLog.currentTimestamp(), type, value });
	}

	/**
	 * For example, after startTimer(APP_URL), a call 1500 ms later to logEvent("1400", "x")
	 * appends "1400_<timestamp>_x_1500_1" followed by a tab.
	 */
	public static void logEvent(String eventId, String eventTypeValue) {
		logEventWithTwoValues(eventId, eventTypeValue, String.valueOf(Calendar
				.getInstance().getTimeInMillis()
				- startTime), logSource + "");
	}

	/**
	 * This writes the same fields as logEvent, with value appended as a sixth field.
	 */
	public static void logEventWithValue(String eventId,
			String eventTypeValue, String value) {
		logEventWithThreeValues(eventId, eventTypeValue, String.valueOf(Calendar
				.getInstance().getTimeInMillis()
				- startTime), logSource + "", value);
	}

	public static void logEventWithTwoValues(String eventId, String value, String value1,String value2) {
		writeRecord(new String[] { eventId, EventLog.currentTimestamp(), value, value1 ,value2});
	}

	public static void logEventWithThreeValues(String eventId, String value, String value1,String value2, String value3) {
		writeRecord(new String[] { eventId, EventLog.currentTimestamp(), value, value1, value2, value3});
	}
	
	/**
	 * Creates the directory and the file when needed, rotates the file when it is at or over the
	 * cap, and appends the optional header and then the record in append mode.
	 */
	private static void writeRecord(String[] values) {
		File fileDir = new File(logDir);

		try {
			if (!(fileDir.exists())) {
				fileDir.mkdirs();
			}

			File recordLogFile = new File(logDir + "/EasyFinderLog2.dat");
			// 0 means appending to an existing file, 1 a newly created file, and 2 a file
			// recreated after reaching the cap; only 1 and 2 write a header line.
			int firstLog = 0;
			if (!recordLogFile.exists()) {
				recordLogFile.createNewFile();
				firstLog = 1;
			} else if ((recordLogFile.length() >= 32768)
					|| (recordLogFile.length() < 0)) {
				recordLogFile.delete();
				recordLogFile.createNewFile();
				firstLog = 2;
			}

			FileOutputStream stream = new FileOutputStream(recordLogFile, true);
			try {
				if (firstLog == 1)
					stream.write(("1_" + currentTimestamp() + "_" + DeviceInfo.getSummary() + "\t").getBytes());
				else if (firstLog == 2){
					stream.write(("2_" + currentTimestamp() + "_" + DeviceInfo.getSummary() + "\t").getBytes());
				}

				StringBuilder sbCurrentEvent = new StringBuilder();

				// Fields are joined with "_" and the last one ends in a tab, so {"a","b","c"}
				// becomes "a_b_c" followed by a tab.
				for (int i = 0; i < values.length; ++i) {
					sbCurrentEvent.append(values[i]);
					if (i != values.length - 1)
						sbCurrentEvent.append("_");
					else
						sbCurrentEvent.append("\t");
				}

				stream.write(sbCurrentEvent.toString().getBytes());
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns yyMMddHHmmss in timeZoneId, which defaults to GMT. MONTH is zero-based, hence the +1.
	 */
	public static String currentTimestamp() {
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));

		// Each part is zero-padded to two digits; for example, a month of 3 becomes "03".
		int month = (cal.get(Calendar.MONTH) + 1);
		String monthString = "" + (month >= 10 ? month : new StringBuilder()
				.append("0").append(month).toString());

		int day = cal.get(Calendar.DAY_OF_MONTH);
		String dayString = "" + (day >= 10 ? day : new StringBuilder("0")
				.append(day).toString());

		int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
		String hourString = new StringBuilder().append(
				(hourOfDay >= 10) ? "" : "0").append(hourOfDay).toString();

		int minute = cal.get(Calendar.MINUTE);
		String minuteString = new StringBuilder().append((minute >= 10) ? ""
				: "0").append(minute).toString();

		int seconds = cal.get(Calendar.SECOND);
		String secondString = new StringBuilder().append((seconds >= 10) ? ""
				: "0").append(seconds).toString();

		String timeStr = cal.get(Calendar.YEAR) + monthString + dayString + hourString
				+ minuteString + secondString;
		// A four-digit year plus ten padded digits gives 14 characters; dropping the first two
		// leaves the 12-character yyMMddHHmmss.
		if (timeStr.length() >= 10) {
			return timeStr.substring(2);
		}
		return timeStr;
	}

	/**
	 * The payload is the file contents (none when it cannot be read) followed by the status
	 * records, then compressed, encoded and transformed in that order. Status records go only
	 * into the payload, never into the file, and always come last.
	 */
	public static byte[] buildUploadData(Context context) {
		String record = null;
		byte[] logData = null;
		byte[] src = null;
		byte[] dest = null;
		byte[] encode = null;

		try {
			// An IOException leaves logData null, which the next line treats as an empty log.
			logData = DeviceUtils.readFile(logDir+"/EasyFinderLog2.dat");
		} catch (IOException fie) {
		}

		record = (logData == null) ? "" : new String(logData);

		String strStatusRecord = buildStatusRecord(context);
		
		record += strStatusRecord;
		src = record.getBytes();

		if (src == null) {
			return null;
		}
		
		src = Compressor.compress(src);
		
		// The encoder receives the length of the compressed array, not that of the original text.
		encode = DeviceUtils.encodeBytes(src, src.length);

		dest = DataTransformer.transform(encode);

		return dest;
	}

	/**
	 * Builds twelve records, codes 10001 to 10012, each with its own fresh timestamp. Switches are
	 * written as 1 or 0, and trigger times and the cell-ID vendor as raw ints. For the email, the
	 * security number and the message name, only their presence is written, as 1 when non-null and
	 * non-empty, never the values.
	 */
	private static String buildStatusRecord(Context context) {
        StringBuilder sb = new StringBuilder();
        int isSwitchOn = SmartFinderSettings.getSmartFinderSwitch(context) ? 1 : 0;
        sb.append(logCode10001 + "_" + EventLog.currentTimestamp() + "_" + isSwitchOn + "\t");
        int triggerTimes = SmartFinderSettings.getTriggerTimes(context);
        sb.append(logCode10002 + "_" + EventLog.currentTimestamp() + "_" + triggerTimes + "\t");
        isSwitchOn = SmartFinderSettings.getLocateSwitch(context) ? 1 : 0;
        sb.append(logCode10003 + "_" + EventLog.currentTimestamp() + "_" + isSwitchOn + "\t");
        isSwitchOn = SmartFinderSettings.getSnapshootSwitch(context) ? 1 : 0;
        sb.append(logCode10004 + "_" + EventLog.currentTimestamp() + "_" + isSwitchOn + "\t");
        isSwitchOn = SmartFinderSettings.getBackupSwitch(context) ? 1 : 0;
        sb.append(logCode10005 + "_" + EventLog.currentTimestamp() + "_" + isSwitchOn + "\t");
        isSwitchOn = SmartFinderSettings.getTrackingSwitch(context) ? 1 : 0;
        sb.append(logCode10006 + "_" + EventLog.currentTimestamp() + "_" + isSwitchOn + "\t");
        isSwitchOn = SmartFinderSettings.getWipeSwitch(context) ? 1 : 0;
        sb.append(logCode10007 + "_" + EventLog.currentTimestamp() + "_" + isSwitchOn + "\t");
        int cellidVendor = DeviceUtils.getCellIdVendor(context);
        sb.append(logCode10008 + "_" + EventLog.currentTimestamp() + "_" + cellidVendor + "\t");
        String email = AccountHelper.getEmail(context);
        isSwitchOn = ((email != null) && (email.length() > 0)) ? 1 : 0;
        sb.append(logCode10009 + "_" + EventLog.currentTimestamp() + "_" + isSwitchOn + "\t");
        isSwitchOn = SmartFinderSettings.getSimChangeSwitch(context) ? 1 : 0;
        sb.append(logCode10010 + "_" + EventLog.currentTimestamp() + "_" + isSwitchOn + "\t");
        String phone = ServiceLocator.getInstance(context).settingsStore
                       .getString(LogKeys.securitynum);
        isSwitchOn = ((phone != null) && (phone.length() > 0)) ? 1 : 0;
        sb.append(logCode10011 + "_" + EventLog.currentTimestamp() + "_" + isSwitchOn + "\t");
        String antilost_message_name = ServiceLocator.getInstance(context).settingsStore
                            .readString(LogKeys.antilost_message_name);
        isSwitchOn = ((antilost_message_name != null) && (antilost_message_name.length() > 0)) ? 1 : 0;
        sb.append(logCode10012 + "_" + EventLog.currentTimestamp() + "_" + isSwitchOn + "\t");
        return sb.toString();
    }
}
