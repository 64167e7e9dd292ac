/*
 * Keeps three mutable usage floats and writes them, appended to the caller's message, as one
 * warning under the config's log tag.
 */
package app.report;

import android.util.Log;

/**
 * Holds usage values and writes them to the log.
 */
public class UsageReport {
    public float appUsage;
    public float totalUsage;
    public float appValue;
    final ReportConfig owner;

    public UsageReport(ReportConfig config) {
        this.owner = config;
    }

    public void logUsage(String message) {
        Log.w(this.owner.logTag, message + ", app-value:"
                + appValue + ", total-usage:"
                + totalUsage + ", app-usage:" + appUsage);
    }
}
