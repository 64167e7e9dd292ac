/*
 * Requests an image by URL through Volley. Each call builds a new ImageLoader on the given queue
 * and cache, and its listener shows the default resource while loading and the error resource on
 * failure.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

public class ImageLoadUtils {
	public static void loadImage(Context context,String url, RequestQueue mQueue, ImageLoader.ImageCache lr, ImageView imageView, int defaultImageResId, int errorImageResId){
		ImageLoader mImageLoader = new ImageLoader(mQueue, lr);
		ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView, defaultImageResId, errorImageResId);
		mImageLoader.get(url, listener);
	}
}
