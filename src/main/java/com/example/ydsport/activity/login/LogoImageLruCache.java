package com.example.ydsport.activity.login;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * LruCache for LogoActvity whose sizeOf casts each entry to String and Bitmap and weighs it by the
 * bitmap's byte count, so the constructor's size is a byte budget.
 */
class LogoImageLruCache extends LruCache {

    final LogoActvity activity;

    LogoImageLruCache(LogoActvity logoactvity, int i) {
        super(i);
        activity = logoactvity;
    }

    protected int bitmapSize(String s, Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return bitmapSize((String) key, (Bitmap) value);
    }
}
