/*
 * AsyncTask that produces one image for one ImageView and posts it back on the UI thread.
 * doInBackground waits while the worker is paused, calls processBitmap only if the image is still
 * wanted, then wraps and caches the result. onPostExecute shows it with a fade only if the view
 * still points at this task. The view is held weakly.
 */
package com.example.ydsport.activity.immessage.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class BitmapWorkerTask extends AsyncTask<Void, Void, BitmapDrawable> {

	Object  data;// 存储的Bitmap标识
	private final WeakReference<ImageView> imageViewReference;
	final ImageWorker  imageWorker;

	public BitmapWorkerTask(ImageWorker imageWorker,Object data, ImageView imageView) {
		this.imageWorker=imageWorker;
		this.data = data;
		imageViewReference = new WeakReference<ImageView>(imageView);
	}

	/**
	 * 返回与任务有关联的ImageView，如果当前任务取消或者其它的挂起任务与此ImageView关联就返回为空
	 * 
	 * @return
	 */
	private ImageView getAttachedImageView() {
		final ImageView imageView = imageViewReference.get();

		// If the view was reused for other data, its AsyncDrawable points at another task and this
		// returns null. A collected view also yields null.
		if (this == ImageWorker.getBitmapWorkerTask(imageView)) {
			return imageView;
		}

		return null;
	}

	@Override
	protected BitmapDrawable doInBackground(Void... params) {

		final String dataString = String.valueOf(data);
		Bitmap bitmap = null;
		BitmapDrawable drawable = null;

		// 暂停期间等待恢复，任务被取消时不再等待
		synchronized (imageWorker.pauseWorkLock) {
			// The condition is rechecked after each wake-up, so a spurious wake or a renewed pause
			// keeps the task waiting; cancellation releases it.
			while (imageWorker.pauseWork && !isCancelled()) {
				try {
					imageWorker.pauseWorkLock.wait();
				} catch (InterruptedException e) {
				}
			}
		}
		// 任务未取消、ImageView仍关联且未要求提前退出时才加载
		if (bitmap == null && !isCancelled() && getAttachedImageView() != null
				&& !imageWorker.exitTasksEarly) {
			bitmap = imageWorker.processBitmap(data);
		}

		// 如果图片存在则加入到缓存中
		if (bitmap != null) {
			// When reuse is supported a plain BitmapDrawable is used; otherwise RecyclableDrawable
			// counts references before recycling.
			if (VersionUtils.supportsBitmapReuse()) {
				drawable = new BitmapDrawable(imageWorker.resources, bitmap);
			} else {
				// 使用回收处理
				drawable = new RecyclableDrawable(imageWorker.resources, bitmap);
			}
			if (imageWorker.imageCache != null) {
				imageWorker.imageCache.addBitmapToMemoryCache(dataString, drawable);
			}

		}

		return drawable;
	}

	@Override
	protected void onPostExecute(BitmapDrawable drawable) {

		if (isCancelled() || imageWorker.exitTasksEarly) {
			drawable = null;
		}

		final ImageView imageView = getAttachedImageView();
		if (drawable != null && imageView != null) {
			imageWorker.setImageDrawableWithFade(imageView, drawable);
		}

	}

	protected void finishCancelled(BitmapDrawable drawable) {
		super.onCancelled(drawable);
		synchronized (imageWorker.pauseWorkLock) {
			// 确保线程没有挂起
			imageWorker.pauseWorkLock.notifyAll();
		}
	}
	
	@Override
	protected void onCancelled(BitmapDrawable bitmapDrawable) {
		finishCancelled(bitmapDrawable);
	}
}
