// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.util;

import android.content.Context;
import android.content.Intent;

public class AndroidUtil {
	public static boolean handlePackageMessage(Context context, String packageName, String type) {
		return false;
	}

	public static boolean canReport(Context context) {
		return true;
	}

	public static boolean hasReceiver(Context context, String action, boolean checkCategory) {
		return !context.getPackageManager().queryBroadcastReceivers(new Intent(action), 0).isEmpty();
	}

	public static void handleMissingReceiver(Context context) {
		LogUtil.warn("AndroidUtil", "no receiver for the notification click");
	}

	public static void setNetworkConnected(Context context, boolean connected) {
	}
}
