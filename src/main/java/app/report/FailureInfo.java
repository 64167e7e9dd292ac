/*
 * Carries a play failure code and message set by the caller, and serializes them together with the
 * base URL of the ReportManager's report client.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Play failure information.
 */
public class FailureInfo {
    private ReportManager player = null;
    /**
     * Stays 0 until setFailCode is called, and failMessage stays null until it is set.
     */
    private int failCode;
    private String failMessage;

    public FailureInfo(ReportManager player) {
        this.player = player;
    }

    public int getFailCode() {
        return this.failCode;
    }

    public void setFailCode(int code) {
        this.failCode = code;
    }

    public void setFailMessage(String message) {
        this.failMessage = message;
    }

    public String getFailMessage() {
        return this.failMessage;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("playUrl", this.player.getReportClient().getBaseUrl());
            o.put("failCode", this.getFailCode());
            // While failMessage is null, org.json's put leaves this key out of the object.
            o.put("failMessage", this.getFailMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }
}
