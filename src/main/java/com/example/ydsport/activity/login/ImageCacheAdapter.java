/*
 * Wraps a raw Android LruCache as Volley's ImageLoader.ImageCache, so the loader stores and finds
 * bitmaps under its own string keys.
 */
package com.example.ydsport.activity.login;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

class ImageCacheAdapter implements ImageLoader.ImageCache {
	final LoginActivity activity;
	final LruCache cache;

	ImageCacheAdapter(LoginActivity activity, LruCache cache) {
		this.activity = activity;
		this.cache = cache;
	}

	@Override
	public Bitmap getBitmap(String key) {
		// A miss returns null, which makes the loader fetch the image itself.
		return (Bitmap) cache.get(key);
	}

	@Override
	public void putBitmap(String key, Bitmap value) {
		cache.put(key, value);
	}
}
