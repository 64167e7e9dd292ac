/*
 * Plain holder of three public usage floats bound to a ReportConfig.
 */
package app.report;

/**
 * Usage values.
 */
public class UsageSnapshot {
    public float appValue;
    public float totalUsage;
    public float appUsage;
    final ReportConfig owner;

    public UsageSnapshot(ReportConfig config) {
        this.owner = config;
    }
}
