/*
 * Wraps a project's JSON object and reads its fields from it on each call. The object is kept as
 * given, not copied field by field.
 */
package com.obrefen.broadcast.android.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A representation of a Project
 */
public class Project {

    private JSONObject data;

    public Project(JSONObject data) {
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
     * Get a raw form of this Project's JSONObject that has been transferred
     * on the wire
     */
    public JSONObject getData() {
        // Returns the very object this wrapper holds, so a change made through it also shows in
        // getId, getName and dataString.
        return this.data;
    }

    /**
     * Get the id of this project
     *
     * @return id of this project, or null if it is missing
     */
    public String getId() {
        String name = null;
        try {
            // getString throws JSONException when the key is absent. The empty catch turns that
            // into a null result instead of passing the error to the caller.
            name = data.getString("id");
        } catch (JSONException e) {}

        return name;
    }

    /**
     * Get the name of this project
     */
    public String getName() {
        String name = null;
        try {
            name = data.getString("name");
        } catch (JSONException e) {}

        return name;
    }

}
