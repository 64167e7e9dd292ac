/*
 * Base class for loading images into ImageViews off the UI thread; subclasses supply
 * processBitmap. loadImage first checks ImageCache under String.valueOf(data). On a miss it
 * cancels any task on the view that is loading other data, wraps a new BitmapWorkerTask in an
 * AsyncDrawable showing the loading bitmap, and runs it on a shared two-thread pool. The task
 * finds its view again through that drawable, so a view reused for other data drops stale results.
 * pauseWork and exitTasksEarly let callers hold or stop pending tasks.
 */
package com.example.ydsport.activity.immessage.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import com.example.ydsport.R;
import com.example.ydsport.utils.Application_ttd;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 图像加载管理类，用于将图像异步到UI线程
 * 
 */
public abstract class ImageWorker {

	/**
	 * Static and shared by every ImageWorker, so at most two images are processed at once.
	 */
	public static final Executor THREAD_POOL_EXECUTOR = Executors
			.newFixedThreadPool(2);

	ImageCache imageCache;
	private Bitmap loadingBitmap;
	private boolean fadeInEnabled = true;
	/**
	 * BitmapWorkerTask reads this without locking, both before processing and before display.
	 */
	boolean exitTasksEarly = false;// Task退出标志
	protected boolean pauseWork = false;// 工作是否要暂停
	protected Resources resources;
	/**
	 * Monitor for pauseWork: paused tasks wait on it, and setPauseWork(false) or a cancelled task
	 * wakes them.
	 */
	final Object pauseWorkLock = new Object();

	protected ImageWorker(Context context) {
		resources = context.getResources();
	}

	/**
	 * 获取显示所在ImageView的WorkerTask,如果没有则为空
	 * 
	 * @param imageView
	 * @return
	 */
	static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
		if (imageView != null) {
			final Drawable drawable = imageView.getDrawable();
			if (drawable instanceof AsyncDrawable) {
				final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
				return asyncDrawable.getBitmapWorkerTask();
			}
		}

		return null;
	}

	public static boolean cancelPotentialWork(Object data, ImageView imageView) {
		final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

		if (bitmapWorkerTask != null) {
			final Object bitmapData = bitmapWorkerTask.data;
			// Returns true when a new load must start: either no task is attached, or the attached
			// task is for other data and gets cancelled. Returns false when the same data is
			// already loading, so repeat calls for one view start no duplicate.
			if (bitmapData == null || !bitmapData.equals(data)) {
				bitmapWorkerTask.cancel(true);
			} else {
				// 当前ImageView已经提交了tasks
				return false;
			}
		}

		return true;

	}

	/**
	 * 设置图片加载的淡入特效
	 * 
	 * @param imageView
	 * @param drawable
	 */
	void setImageDrawableWithFade(ImageView imageView, Drawable drawable) {
		if (fadeInEnabled) {
			// The first layer is transparent, so the image fades in over 200 ms above the loading
			// bitmap, which is set as the background.
			final TransitionDrawable td = new TransitionDrawable(
					new Drawable[] {
							new ColorDrawable(Application_ttd.getInstance()
									.getResources()
									.getColor(R.color.transparent)), drawable });
			// 背景设为加载中的图片
			imageView.setBackgroundDrawable(new BitmapDrawable(resources,
					loadingBitmap));

			// 显示过渡图像
			imageView.setImageDrawable(td);
			// 执行动画
			td.startTransition(200);
		} else {
			imageView.setImageDrawable(drawable);
		}
	}

	protected abstract Bitmap processBitmap(Object data);

	/**
	 * 
	 * @param data
	 *            加载图片的数据（URL）
	 * @param imageView
	 *            异步加载图片显示所在的 ImageView
	 */
	public void loadImage(Object data, ImageView imageView) {
		if (data == null) {
			return;
		}

		BitmapDrawable bitmapDrawable = null;

		if (imageCache != null) {
			// 首先从缓存中查找对应的数据
			bitmapDrawable = imageCache.getBitmapFromMemCache(String
					.valueOf(data));
		}

		if (bitmapDrawable != null) {
			// 在缓存中已经有数据了则直接显示到对应的ImageView中
			imageView.setImageDrawable(bitmapDrawable);
		} else if (cancelPotentialWork(data, imageView)) {
			// The AsyncDrawable is set on the view before the task starts, so the task's
			// getAttachedImageView check can find it.
			final BitmapWorkerTask task = new BitmapWorkerTask(this, data,
					imageView);
			final AsyncDrawable asyncDrawable = new AsyncDrawable(resources,
					loadingBitmap, task);
			// 加载过程中显示加载中的图片
			imageView.setImageDrawable(asyncDrawable);

			// 在固定线程池中执行异步任务
			task.executeOnExecutor(THREAD_POOL_EXECUTOR);

		}
	}

	/**
	 * 设置图片缓存
	 * 
	 * @param fragmentManager
	 * @param cacheParams
	 */
	public void setImageCache(FragmentManager fragmentManager,
			ImageCacheParams cacheParams) {

		imageCache = ImageCache.getInstance(fragmentManager, cacheParams);
		// 启动缓存Task
		new CacheAsyncTask(this).execute(Integer.valueOf(1));
	}

	/**
	 * 告诉后台Task是否启动Task退出机制
	 * 
	 * @param exitTasksEarly
	 */
	public void setExitTasksEarly(boolean exitTasksEarly) {
		this.exitTasksEarly = exitTasksEarly;
		// Turning pause off here wakes any waiting tasks, so they can see the exit flag and
		// finish.
		setPauseWork(false);
	}

	/**
	 * 设置图片加载过程中的图标显示
	 * 
	 * @param resId
	 */
	public void setLoadingImage(int resId) {
		loadingBitmap = BitmapFactory.decodeResource(resources, resId);
	}

	/**
	 * 清空内存缓存
	 */
	public void flushCache() {
		new CacheAsyncTask(this).execute(Integer.valueOf(0));
	}

	public void closeCache() {
		new CacheAsyncTask(this).execute(Integer.valueOf(3));
	}

	protected void clearCacheInternal() {
		// 清空内部缓存数据
		if (this.imageCache != null) {
			this.imageCache.clearCache();
		}
	}

	/**
	 * 暂停或者恢复工作
	 * 
	 * @param pauseWork
	 *            true时暂停工作，否则恢复工作
	 */
	public void setPauseWork(boolean pauseWork) {
		synchronized (pauseWorkLock) {
			this.pauseWork = pauseWork;
			if (!this.pauseWork) {
				pauseWorkLock.notifyAll();
			}
		}
	}

}
