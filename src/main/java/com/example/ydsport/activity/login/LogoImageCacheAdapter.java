/*
 * Adapts a caller-supplied LruCache to Volley's ImageLoader.ImageCache interface, so LogoActvity's
 * image loads read and store bitmaps by their cache key. A miss makes getBitmap return null, and
 * Volley's ImageLoader then fetches the image.
 */
package com.example.ydsport.activity.login;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

class LogoImageCacheAdapter implements ImageCache {

    final LogoActvity activity;
    final LruCache cache;

    LogoImageCacheAdapter(LogoActvity logoactvity,
                          LruCache lrucache) {
        super();
        activity = logoactvity;
        cache = lrucache;
    }

    @Override
    public Bitmap getBitmap(String s) {
        return (Bitmap) cache.get(s);
    }

    @Override
    public void putBitmap(String s, Bitmap bitmap) {
        cache.put(s, bitmap);
    }
}
