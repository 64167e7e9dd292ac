// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.api;

import android.content.Context;

public class EventStats {
	public static void record(Context context, String eventId) {
		cn.jpush.android.util.LogUtil.debug("EventStats", "event " + eventId);
	}
}
