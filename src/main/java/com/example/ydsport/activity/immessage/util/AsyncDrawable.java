/*
 * Placeholder that shows the loading bitmap and ties an ImageView to its pending BitmapWorkerTask.
 * The weak reference lets a finished task be collected, after which getBitmapWorkerTask returns
 * null.
 */
package com.example.ydsport.activity.immessage.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

class AsyncDrawable extends BitmapDrawable {
	private final WeakReference<BitmapWorkerTask> taskReference;

	/**
	 * 持有加载任务的弱引用
	 * 
	 */
	public AsyncDrawable(Resources resources, Bitmap bitmap,
			BitmapWorkerTask bitmapWorkerTask) {
		super(resources, bitmap);
		taskReference = new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
	}

	public BitmapWorkerTask getBitmapWorkerTask() {
		return taskReference.get();
	}
}
