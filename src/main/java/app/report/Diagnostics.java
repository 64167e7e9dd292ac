/*
 * Mutable error code, message and retry count bound to a ReportConfig.
 */
package app.report;

class Diagnostics {
    int errorCode;
    String message;
    final ReportConfig owner;
    int retryCount;

    Diagnostics(ReportConfig modelContext) {
        this.owner = modelContext;
    }
}
