// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.data;

import android.content.Context;

public class MessageStore {
	/** No messages are stored by the stand-in. */
	public static String getMessageIds(Context context, String packageName) {
		return null;
	}
}
