/*
 * Posted by ToastUtils.show: cancels any toast held in ToastUtils.toast, then creates, stores and
 * shows a short toast, so a new message replaces the last one.
 */
package com.example.ydsport.utils;

import android.app.Activity;
import android.widget.Toast;

final class ShowToastRunnable implements Runnable {
	final Activity activity;
	final String result;

	ShowToastRunnable(Activity activity, String result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		if (ToastUtils.toast != null) {
			ToastUtils.toast.cancel();
			ToastUtils.toast = null;
		}
		ToastUtils.toast = Toast.makeText(activity, result, Toast.LENGTH_SHORT);
		ToastUtils.toast.show();
	}
}
