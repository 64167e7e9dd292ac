/*
 * LruCache for LoginActivity whose entries are weighed in bytes. sizeOf casts the raw key and
 * value to String and Bitmap and returns the bitmap's byte count, so the constructor's size is a
 * byte budget.
 */
package com.example.ydsport.activity.login;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class LoginImageLruCache extends LruCache {
    final LoginActivity activity;

    LoginImageLruCache(LoginActivity loginactivity,
                       int i) {
        super(i);
        activity = loginactivity;
    }

    /**
     * Assumes the value is a non-null Bitmap; the key is not used in the size.
     */
    protected int bitmapSize(String s, Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return bitmapSize((String) key, (Bitmap) value);
    }
}
