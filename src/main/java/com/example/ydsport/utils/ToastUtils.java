/*
 * Logs a message under tag "sdkDemo" at a level chosen by the color argument, then shows it as a
 * short toast on the UI thread through ShowToastRunnable.
 */
package com.example.ydsport.utils;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtils {
	/**
	 * ShowToastRunnable writes this field on the UI thread, cancelling the previous toast before
	 * storing the new one.
	 */
	static Toast toast;
	private static String hexDigits = "0123456789ABCDEF";
	/**
	 * @param activity 上下文
	 * @param result   提示信息
	 * @param color        日志输出的级别
	 */
    public static final void show(Activity activity, String result,
			String color) {
		// Any value other than "w" or "e", including null, logs at info level.
		if ("w".equals(color)) {
			LogUtil.warn("sdkDemo", result);
		} else if ("e".equals(color)) {
			LogUtil.error("sdkDemo", result);
		} else {
			LogUtil.info("sdkDemo", result);
		}
		// runOnUiThread runs the runnable at once when already on the UI thread and posts it
		// otherwise, so show can be called from any thread.
		activity.runOnUiThread(new ShowToastRunnable(activity, result));
	}

}
