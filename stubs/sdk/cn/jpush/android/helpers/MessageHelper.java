// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.helpers;

import android.content.Context;

import cn.jpush.android.data.NotificationMessage;
import cn.jpush.android.util.LogUtil;

public class MessageHelper {
	public static NotificationMessage parse(Context context, String channel, String body, String sn, String pi) {
		if (body == null) {
			return null;
		}
		NotificationMessage message = new NotificationMessage();
		message.messageId = sn;
		return message;
	}

	public static void process(Context context, NotificationMessage message) {
		LogUtil.debug("MessageHelper", "message " + message.messageId);
	}
}
