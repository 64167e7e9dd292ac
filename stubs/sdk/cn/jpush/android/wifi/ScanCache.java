// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.wifi;

import android.content.Context;

class ScanCache {
	private String id;
	private long timestamp;

	ScanCache(Context context) {
	}

	String getId() { return id; }
	boolean isEnabled() { return false; }
	void start() { timestamp = System.currentTimeMillis(); }
	void stop() { }
	long getTimestamp() { return timestamp; }
}
