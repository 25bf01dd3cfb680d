package com.melrelix.easyfinder.log;

/**
 * One action-log entry as LogActivity shows it. A label that is empty hides its row; the texts and
 * numbers are what the rows show.
 */
public class LogEntry {

    public String startTime = "";
    public String openLabel = "";
    public String shareLabel = "";
    public String infoLabel = "";
    public String infoText = "";
    public String endLabel = "";
    public String extraLabel = "";
    public String sizeLabel = "";
    public String filePath = "";
    /** A reported position (Smart Finder's locate); Open shows it on the map. */
    public String longitude = "";
    public String latitude = "";
    public long startMillis;
    public long endMillis;
    public long extraMillis;
    public long sizeValue;
}
