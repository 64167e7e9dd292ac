/* Stand-in for JPush's scan cache (a push service that can't be had here): the last scan's id and time. */
package cn.jpush.android.wifi;

import android.content.Context;

class ScanCache {
    private String id = "";
    private long timestamp;
    private boolean started;

    ScanCache(Context context) {
    }

    String getId() {
        return id;
    }

    boolean isEnabled() {
        return true;
    }

    void start() {
        started = true;
        timestamp = System.currentTimeMillis();
    }

    void stop() {
        started = false;
    }

    long getTimestamp() {
        return timestamp;
    }
}
