/*
 * Package-private holder pairing a JSON payload with its endpoint string and the manager that owns
 * it.
 */
package app.report;

import org.json.JSONObject;

class PendingReport {
    JSONObject payload;
    String endpoint;
    final ReportManager owner;
    public PendingReport(ReportManager owner, JSONObject payload, String endpoint){
        this.owner = owner;
        this.payload = payload;
        this.endpoint = endpoint;
    }
}
