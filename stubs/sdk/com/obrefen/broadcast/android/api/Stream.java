/* Stand-in for the broadcaster SDK's Stream: a stream's JSON as the server sent it. */
package com.obrefen.broadcast.android.api;

import org.json.JSONObject;

public class Stream {

    private final JSONObject data;

    public Stream(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
