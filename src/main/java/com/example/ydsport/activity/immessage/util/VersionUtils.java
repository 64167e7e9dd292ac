package com.example.ydsport.activity.immessage.util;

import android.os.Build;

/**
 * 系统版本判断
 */
public class VersionUtils {

	/** Bitmap 可复用 (inBitmap) 从 API 11 开始 */
	public static boolean supportsBitmapReuse() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	/** Bitmap.getByteCount 从 API 12 开始 */
	public static boolean supportsByteCount() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
	}
}
