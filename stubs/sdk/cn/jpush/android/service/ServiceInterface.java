// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.service;

import android.content.Context;

public class ServiceInterface {
	public static void startDelayed(Context context, int delayMillis) { }
	public static void onPackageEvent(Context context, String packageName) { }
	public static void handleAction(Context context) { }
	public static boolean shouldSkipReport(Context context) { return false; }
	public static void onNetworkConnected(Context context) { }
	public static void onNetworkDisconnected(Context context) { }
}
