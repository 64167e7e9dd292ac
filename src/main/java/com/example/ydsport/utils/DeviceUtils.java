/*
 * Static helpers for device details: a readable system summary, identifiers, keyboard hiding and
 * external storage checks. The identifier and storage lookups catch exceptions and fall back to an
 * empty string or zero.
 */
package com.example.ydsport.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DeviceUtils {
	public static boolean enabled = false;

	public static String getSystemInfo() {
		try {
			String sdk = Build.VERSION.SDK;
			String release = Build.VERSION.RELEASE; // 获取系统版本

			// The version number and name here are fixed text, not read from the installed
			// package; only the model, SDK and release come from Build.
			String source = "android版本号:20,版本名称:1.2.0,手机型号:" + Build.MODEL
					+ ",SDK版本:" + sdk + ",操作系统版本:" + release + ",渠道:"
					+ "\n";
			return source;
		} catch (Exception e) {
		}
		return "无法识别的系统和版本\n";
	}

	public static String getAndroidId(Context context) {
		String d = "";
		try {
			d = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideKeyboard(Context context, View editView) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 检查是否有sdcard
	 */
	public static boolean isSdCardMounted() {
		String status = Environment.getExternalStorageState();
		// 是否有内存卡
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断可用空间
	 */
	public static boolean hasEnoughSpace(long total) {
		// Compares in whole megabytes, so total must be given in MB; with no mounted storage the
		// result is false.
		if (isSdCardMounted()) {
			long after = getAvailableSpaceMb();
			if (after < total) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * 获取可用空间大小
	 */
	public static long getAvailableSpaceMb() {
		long size = 0;
		try {
			// 取到SDCARD文件路径
			StatFs statFs = new StatFs(Environment
					.getExternalStorageDirectory().getPath());
			// 获取信息
			long availableBlocks = statFs.getAvailableBlocks();
			// 获取一个BLOCK的大小
			long blockSize = statFs.getBlockSize();
			// 计算mb
			size = availableBlocks * blockSize / 1024 / 1024;
		} catch (Exception e) {
			// If StatFs fails, size stays 0, so hasEnoughSpace then returns false for any positive
			// total.
			e.printStackTrace();
		}
		return size;
	}


	@SuppressLint("MissingPermission")
	public static String getDeviceId(Context context) {
		String deviceId = "";
		try {
			final TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Falls back to the Android ID when the telephony id is empty; any exception,
			// including a missing permission, leaves the result empty.
			if (StringUtils.isNotEmpty(tm.getDeviceId())) {
				deviceId = tm.getDeviceId();
			} else {
				deviceId = DeviceUtils.getAndroidId(context);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return deviceId;
	}

}
