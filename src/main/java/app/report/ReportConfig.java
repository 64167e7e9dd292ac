/*
 * The reporting app's identity: its name and package, read once from the context, and the log tag that the
 * report classes write under.
 */
package app.report;

import android.content.Context;

public class ReportConfig {
    final String logTag = "AcSdk_Report_" + ReportConfig.class.getSimpleName();
    private final String appName;
    private final String bundleIdentifier;

    public ReportConfig(Context context) {
        this.appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        this.bundleIdentifier = context.getPackageName();
    }

    public String getAppName() {
        return this.appName;
    }

    public String getBundleIdentifier() {
        return this.bundleIdentifier;
    }
}
