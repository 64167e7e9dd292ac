/*
 * An LruCache of bitmaps whose size limit is counted in bytes, because each entry is weighed by
 * its Bitmap byte count.
 */
package com.example.ydsport.activity.call;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap>{
    final ActionMoneyPayActivity activity;

    BitmapLruCache(ActionMoneyPayActivity activity, int maxSize)
    {
        super(maxSize);
        this.activity = activity;
    }

    protected int bitmapSize(String key, Bitmap bitmap)
    {
        return bitmap.getByteCount();
    }

    /**
     * Weighing entries in bytes means maxSize must be given in bytes too, not as an entry count.
     */
    protected int sizeOf(String key, Bitmap value)
    {
        return bitmapSize(key, value);
    }
}
