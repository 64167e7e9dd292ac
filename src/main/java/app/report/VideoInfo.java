/*
 * Serializes the ReportManager's current PlayerConfig into JSON, fetching the config again on
 * every toJson call.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video information, read from the ReportManager's player config.
 */
public class VideoInfo {
    private ReportManager player = null;

    public VideoInfo(ReportManager player) {
        this.player = player;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        // Only JSONException is caught below, so any other failure from these config getters
        // leaves toJson.
        PlayerConfig cfg = this.player.getPlayerConfig();
        try {
            o.put("framesize", cfg.getFrameSize());
            o.put("width", cfg.getWidth());
            o.put("height", cfg.getHeight());
            o.put("fps", cfg.getFps());
            o.put("bitrates", cfg.getBitrate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }
}
