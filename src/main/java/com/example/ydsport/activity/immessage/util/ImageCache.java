/*
 * Keeps decoded images in a size-bounded LRU memory cache that survives configuration changes.
 * getInstance finds a headless retained fragment tagged ImageCache and reuses the ImageCache
 * stored in it, creating and storing one on first use, so a rotated activity keeps its images.
 * BitmapLruCache sizes entries in kilobytes and, when bitmap reuse is supported, hands bitmaps
 * pushed out of it to softReferenceBitmaps. A RecyclableDrawable has its count raised on insert.
 */
package com.example.ydsport.activity.immessage.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ImageCache {

	/**
	 * Created only when memory caching is on and VersionUtils.supportsBitmapReuse() is true;
	 * otherwise it stays null.
	 */
	Set<SoftReference<Bitmap>> softReferenceBitmaps;

	private LruCache<String, BitmapDrawable> memoryCache;

	private ImageCache(ImageCacheParams cacheParams) {
		init(cacheParams);
	}

	/**
	 * 获得缓存数据的大小
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static int getBitmapSize(BitmapDrawable bitmap) {
		// Uses getByteCount when available, otherwise rowBytes × height; for example, a 100×50
		// bitmap at 4 bytes per pixel gives 400 × 50 = 20000 bytes.
		if (VersionUtils.supportsByteCount()) {
			return bitmap.getBitmap().getByteCount();
		}
		return bitmap.getBitmap().getRowBytes() * bitmap.getBitmap().getHeight();
	}

	private static RetainFragment getRetainFragment(FragmentManager fm) {
		RetainFragment fragment = (RetainFragment) fm
				.findFragmentByTag("ImageCache");
		if (fragment == null) {
			fragment = new RetainFragment();
			// The commit may run after the activity's state is saved. The transaction executes
			// later, but this same fragment object is returned and holds the cache.
			fm.beginTransaction().add(fragment, "ImageCache")
					.commitAllowingStateLoss();
		}
		return fragment;
	}

	public static ImageCache getInstance(FragmentManager fragmentManager,
			ImageCacheParams cacheParams) {
		final RetainFragment mRetainFragment = getRetainFragment(fragmentManager);
		// 从Retain中获取
		ImageCache imageCache = (ImageCache) mRetainFragment.getRetainedObject();
		if (imageCache == null) {
			imageCache = new ImageCache(cacheParams);
			mRetainFragment.setRetainedObject(imageCache);
		}
		return imageCache;
	}

	private void init(ImageCacheParams cacheParams) {

		// 初始化图片缓存
		if (cacheParams.memCacheEnabled) {
			if (VersionUtils.supportsBitmapReuse()) {
				// 软引用缓存
				softReferenceBitmaps = Collections
						.synchronizedSet(new HashSet<SoftReference<Bitmap>>());
			}
			// When memCacheEnabled is false, memoryCache stays null, and the get, clear and add
			// methods below then return null or do nothing.
			memoryCache = new BitmapLruCache(this, cacheParams.memCacheSize);
		}

	}

	public BitmapDrawable getBitmapFromMemCache(String key) {
		BitmapDrawable memValue = null;

		if (memoryCache != null) {
			memValue = memoryCache.get(key);
		}

		return memValue;
	}

	/**
	 * 清空内部缓存数据
	 */
	public void clearCache() {
		if (memoryCache != null) {
			memoryCache.evictAll();
		}
	}

	public void addBitmapToMemoryCache(String key, BitmapDrawable value) {
		if (key == null || value == null) {
			return;
		}

		// 缓存已初始化的情况下同步到缓存中
		if (memoryCache != null) {
			if (RecyclableDrawable.class.isInstance(value)) {
				((RecyclableDrawable) value).updateDisplayRefCount(true);
			}
			memoryCache.put(key, value);
		}

	}

	/**
	 * 对于缓存对象的保留的Fragment
	 * 
	 */
	public static class RetainFragment extends Fragment {
		private Object retainedObject;

		public Object getRetainedObject() {
			return retainedObject;
		}

		public void setRetainedObject(Object obj) {
			this.retainedObject = obj;
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// 配置变化时保留此Fragment
			setRetainInstance(true);
		}

	}

}
