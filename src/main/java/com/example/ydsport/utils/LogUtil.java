/*
 * Thin wrappers over android.util.Log at info, debug, warn and error level, using a fixed tag when
 * none is given, plus a short toast helper. The named variants differ only in which level they
 * reach.
 */
package com.example.ydsport.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

/**
 * 日志输出。
 */
public class LogUtil {

	private static final String TAG = "ydsport";

	public static void log(String msg) {
		// String.valueOf turns a null message into the text "null" before it reaches Log.
		Log.i(TAG, String.valueOf(msg));
	}

	public static void log(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void logWithTag(String tag, String msg) {
		// logWithTag, logTagged, info and the two-argument print all log at info level.
		log(tag, msg);
	}

	public static void logTagged(String tag, String msg) {
		log(tag, msg);
	}

	public static void info(String tag, String msg) {
		log(tag, msg);
	}

	public static void print(String msg) {
		log(msg);
	}

	public static void print(String tag, String msg) {
		log(tag, msg);
	}

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void debug(String tag, String msg) {
		// debug takes an explicit tag, while d uses the fixed tag.
		Log.d(tag, String.valueOf(msg));
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg) {
		// error and logError both log at error level through e.
		e(tag, msg);
	}

	public static void logError(String tag, String msg) {
		e(tag, msg);
	}

	/** 给用户的提示。 */
	public static void showMessage(Activity activity, String msg) {
		// Toast needs a thread with a Looper, normally the UI thread.
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}
}
