/*
 * Stores the milliseconds elapsed since a start time the caller supplies; the value is 0 until
 * updateLoadingTime runs.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Player loading time information.
 */
public class LoadingTimer {
    private long loadingDuration;

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("loadingDuration", this.loadingDuration);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return o;
    }

    public void updateLoadingTime(long time) {
        // The start time must come from the System.currentTimeMillis clock; a start time in the
        // future gives a negative duration.
        this.loadingDuration = System.currentTimeMillis() - time;
    }
}
