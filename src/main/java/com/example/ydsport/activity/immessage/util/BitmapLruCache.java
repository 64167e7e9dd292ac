/*
 * LRU cache of drawables keyed by string. Its capacity is counted in kilobytes, and it hands
 * removed entries back to the owning ImageCache.
 */
package com.example.ydsport.activity.immessage.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;

class BitmapLruCache extends LruCache<String, BitmapDrawable> {

	final ImageCache cache;

	BitmapLruCache(ImageCache cache, int maxSize) {
		super(maxSize);
		this.cache = cache;
	}

	@Override
	protected int sizeOf(String key, BitmapDrawable bitmapDrawable) {
		// 最小的单位是千字节
		int size = ImageCache.getBitmapSize(bitmapDrawable) / 1024;
		// Each entry counts as at least 1, so tiny bitmaps still use capacity: 800 bytes / 1024 =
		// 0 becomes 1, while 20000 bytes gives 19.
		return size == 0 ? 1 : size;
	}

	@Override
	protected void entryRemoved(boolean evicted, String key,
			BitmapDrawable oldValue, BitmapDrawable newValue) {
		onItemEvicted(evicted, key, oldValue, newValue);
	}

	protected void onItemEvicted(boolean evicted, String key,
			BitmapDrawable oldValue, BitmapDrawable newValue) {
		// LruCache calls this for evictions and for values replaced by put. The old value's count
		// drops, or its bitmap is kept softly for reuse.
		if (RecyclableDrawable.class.isInstance(oldValue)) {
			((RecyclableDrawable) oldValue).updateDisplayRefCount(false);
		} else if (VersionUtils.supportsBitmapReuse()) {
			// 添加对应的软引用对象
			cache.softReferenceBitmaps
					.add(new SoftReference<Bitmap>(oldValue.getBitmap()));
		}
	}
}
