// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.util;

import android.util.Log;

public class LogUtil {
	public static void warn(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
	public static void debug(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
	public static void logWarning(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
	// the SDK's message-less trace points
	public static void markDebug() { }
	public static void markInfo() { }
	public static void markWarn() { }
	public static void markError() { }
	public static void info() { }
	public static void debug() { }
	public static void warn() { }
	public static void error() { }
	public static void verbose() { }
	public static void logException() { }
	public static void logFailure() { }
}
