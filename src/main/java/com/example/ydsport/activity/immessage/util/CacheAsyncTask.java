/*
 * Runs a cache operation for an ImageWorker off the UI thread, chosen by the Integer in params[0];
 * code 0 clears the in-memory cache.
 */
package com.example.ydsport.activity.immessage.util;

import android.os.AsyncTask;

/**
 * 后台缓存Task
 * 
 */
public class CacheAsyncTask extends AsyncTask<Object, Void, Void> {

	final ImageWorker imageWorker;

	/**
	 * @param imageWorker
	 */
	protected CacheAsyncTask(ImageWorker imageWorker) {
		super();
		this.imageWorker = imageWorker;
	}

	protected Void runCacheTask(Object... params) {

		// 缓存处理模式
		switch ((Integer) params[0]) {
		case 0:// 内部缓存清除
			imageWorker.clearCacheInternal();
			break;
		}

		return null;
	}

	@Override
	protected Void doInBackground(Object... objects) {
		return runCacheTask(objects);
	}

}
