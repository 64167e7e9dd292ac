/*
 * Holds the elapsed play time in minutes, rounded to two decimals, and serializes it; the value
 * stays 0 until updateDuration runs.
 */
package app.report;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the play duration in minutes.
 */
public class PlayTimer {
    private double playDuration = 0;

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("playDuration", this.playDuration);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return o;
    }

    public void updateDuration(long beginTime) {
        double realDuration = (double) (System.currentTimeMillis() - beginTime) / 60000.;
        // Rounds half up to two places; for example, 100000 ms elapsed gives 1.666… and stores
        // 1.67.
        this.playDuration = new BigDecimal(realDuration).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
