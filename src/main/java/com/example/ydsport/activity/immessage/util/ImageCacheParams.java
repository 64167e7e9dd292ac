/*
 * Settings read by ImageCache. memCacheSize is in kilobytes, the same unit as BitmapLruCache's
 * sizeOf.
 */
package com.example.ydsport.activity.immessage.util;

/**
 * 缓存配置文件
 * 
 * 
 */
public class ImageCacheParams {

	public int memCacheSize = 1024 * 5; // 缓存大小5M，单位为KB
	public int compressQuality = 70;
	public boolean memCacheEnabled = true;
	public boolean diskCacheEnabled = false;

	/**
	 * 按最大内存的比例设置内存缓存大小
	 * 
	 * @param percent
	 */
	public void setMemCacheSizePercent(float percent) {
		if (percent < 0.01f || percent > 0.8f) {
			throw new IllegalArgumentException(
					"setMemCacheSizePercent - percent must be "
							+ "between 0.01 and 0.8 (inclusive)");
		}
		// For example, 0.25 of a 64 MB heap gives 0.25 × 67108864 / 1024 = 16384 KB.
		memCacheSize = Math.round(percent
				* Runtime.getRuntime().maxMemory() / 1024);
	}
}
