// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.helpers;

import android.content.Context;

import cn.jpush.android.util.LogUtil;

public class ReportHelper {
	public static void send(Context context, Object report) {
		LogUtil.debug("ReportHelper", String.valueOf(report));
	}

	public static void report(String messageId, int code, Context context) {
		LogUtil.debug("ReportHelper", messageId + " " + code);
	}
}
