/*
 * Wraps one recording's JSON object and reads its name, date, size and URL from it on each call. A
 * missing field comes back as null, or as -1 for size, instead of throwing.
 */
package com.obrefen.broadcast.android.api;

import org.json.JSONException;
import org.json.JSONObject;

public class StreamRecording {

    private JSONObject data;

    public StreamRecording(JSONObject data) {
        this.data = data;
    }

    /**
     * Get the raw representation of the JSONObject that has been transferred
     * on the wire
     *
     * @return a String representation of the JSON data
     */
    public String dataString() {
        return data.toString();
    }

    /**
     * Get a raw form of this StreamRecording's JSONObject that has been transferred
     * on the wire
     */
    public JSONObject getData() {
        return this.data;
    }

    /**
     * Get the name for this recording
     */
    public String getName() {
        String name = null;
        try {
            // Calling get and then toString accepts a value of any JSON type, so a number stored
            // under name still comes back as text.
            name = data.get("name").toString();
        } catch (JSONException e) {}

        return name;
    }

    /**
     * Get the date for this recording
     */
    public String getDate() {
        String s = null;
        try {
            s = data.get("date").toString();
        } catch (JSONException e) {}

        return s;
    }

    /**
     * Get the size of this recording
     */
    public int getSize() {
        int s = -1;
        try {
            // The size is read as text and then parsed, so both 2048 and "2048" give 2048. A value
            // such as 2048.5 throws NumberFormatException, which leaves the result at -1.
            s = Integer.parseInt(data.get("size").toString());
        } catch (JSONException e) {
        } catch (NumberFormatException e) {}

        return s;
    }

    /**
     * Get the URL for this recording
     */
    public String getUrl() {
        String url = null;
        try {
            url = data.get("url").toString();
        } catch (JSONException e) {}

        return url;
    }

    @Override
    public String toString() {
        // Returns the name, so a list of recordings shows their names. A recording with no name
        // gives null here.
        return this.getName();
    }

}
