// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
	/** The broadcast that carries a custom message to the app's receiver, and its extra with the message. */
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

	/** No push server: the alias and tags are accepted at once (code 0). */
	public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
		if (callback != null) {
			callback.gotResult(0, alias, tags);
		}
	}
}
