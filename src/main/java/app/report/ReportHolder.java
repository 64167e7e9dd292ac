/*
 * Holds the address that a HostResolver finds for the report client's host.
 */
package app.report;

class ReportHolder {
    static final String logTag = "AcSdk_Report_" + ReportHolder.class.getSimpleName();
    volatile String address;

    ReportHolder(String host) {
        if (host != null) {
            new HostResolver(this, host).start();
        }
    }
}
