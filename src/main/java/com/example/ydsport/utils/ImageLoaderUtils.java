/*
 * Wraps Universal Image Loader display calls through the application's shared loader, recycles
 * bitmaps, and throttles rapid clicks with a shared timestamp.
 */
package com.example.ydsport.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoaderUtils {

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public static void displayImage2(ImageView imageview, String url) {
        displayImageWithListener(imageview, url, (ImageLoadingListener)null);
    }


    public static void displayImageWithListener(ImageView imageview, String url, ImageLoadingListener imageloadinglistener) {
        loadImage(imageview, url, imageloadinglistener);
    }

    private static void loadImage(ImageView imageview, String url, ImageLoadingListener imageloadinglistener) {
        try {
            ImageLoader imageloader = Application_ttd.getInstance().getImageLoader();
            // Ordinary exceptions and OutOfMemoryError are printed and dropped, so load failures
            // of these kinds do not reach the caller.
            imageloader.displayImage(url, imageview, imageloadinglistener);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts at 0, so the first call is never treated as rapid.
     */
    public static long lastClickTime;

    public synchronized static boolean isRapidClick() {
        long nowTime = System.currentTimeMillis();
        long consumeTime = nowTime - lastClickTime;
        // Taps at 0, 300 and 600 ms return false, true and false: the stamp moves only on accepted
        // clicks, so 600 is measured from 0.
        if (consumeTime < 500) {
            return true;
        } else {
            lastClickTime = nowTime;
            return false;
        }
    }
}
