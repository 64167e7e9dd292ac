/*
 * BitmapDrawable that keeps reference counts and recycles its bitmap once both counts are zero and
 * it has been marked cached.
 */
package com.example.ydsport.activity.immessage.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecyclableDrawable extends BitmapDrawable {

	private int cacheRefCount = 0;
	private int displayRefCount = 0;
	private boolean hasBeenCached = false;

	public RecyclableDrawable(Resources resources, Bitmap bitmap) {
		super(resources, bitmap);
	}

	private synchronized void recycleIfUnused() {
		// 当引用计数都已归零时回收图片
		if (cacheRefCount <= 0 && displayRefCount <= 0 && hasBeenCached
				&& hasValidBitmap()) {
			getBitmap().recycle();
		}
	}

	private synchronized boolean hasValidBitmap() {
		final Bitmap bitmap = getBitmap();
		return bitmap != null && !bitmap.isRecycled();
	}

	public void updateCacheRefCount(boolean isRefenced)
	{
		synchronized (this) {
			if (isRefenced) {
				displayRefCount++;
				hasBeenCached = true;
			} else {
				displayRefCount--;
			}
		}
		recycleIfUnused();
	}

	public void updateDisplayRefCount(boolean isRefenced) {
		synchronized (this) {
			if (isRefenced) {
				cacheRefCount++;
			} else {
				cacheRefCount--;
			}
		}
		// ImageCache raises this count on insert and BitmapLruCache lowers it on removal; each
		// change rechecks for recycling.
		recycleIfUnused();
	}
}
