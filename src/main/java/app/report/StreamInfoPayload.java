/*
 * Builds the JSON that identifies a stream in a report. It combines values from PlayIds, app
 * details from the ReportConfig taken from the ReportManager at construction, and values from that
 * manager's report client. Every toJson call reads all of these again, so the payload reflects the
 * current ids and time.
 */
package app.report;

import player.PlayIds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collect video stream payload information.
 */
public class StreamInfoPayload {
    private ReportManager source = null;
    private ReportConfig config = null;
    private String remark;

    StreamInfoPayload(ReportManager source, String resolution, String database) {
        this.source = source;
        this.config = source.getReportConfig();
        this.remark = null;
    }

    public String getPlatform() {
        return "android";
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("projectId", PlayIds.getProjectId());
            o.put("streamId", PlayIds.getStreamId());
            o.put("streamName", PlayIds.getStreamName());
            o.put("appName", this.config.getAppName());
            o.put("platform", this.getPlatform());
            o.put("streamUrl", this.source.getReportClient().getStreamUrl());
            o.put("deviceNo", PlayIds.getDeviceNo());
            o.put("token", this.source.getReportClient().getToken());
            o.put("bundleIdentifier", this.config.getBundleIdentifier());
            o.put("channelId", PlayIds.getChannelId());
            o.put("matchId", PlayIds.getMatchId());
            o.put("isRegister", PlayIds.isRegister());
            // Seconds since the epoch, because integer division drops the milliseconds; for
            // example 12345 ms becomes 12.
            o.put("time", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            // A failed put is only printed, and the object is returned with whatever keys were
            // added before it.
            e.printStackTrace();
        }
        return o;
    }
}
