/*
 * Cancels any toast held in BitmapUtil.toast, then creates, stores and shows a short toast with
 * the text, so a new message replaces the last one instead of queuing behind it.
 */
package com.example.ydsport.utils;

import android.app.Activity;
import android.widget.Toast;

final class ReplaceToastRunnable implements Runnable {
	final Activity activity;
	final String text;

	ReplaceToastRunnable(Activity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void run() {
		if (BitmapUtil.toast != null) {
			BitmapUtil.toast.cancel();
			BitmapUtil.toast = null;
		}
		BitmapUtil.toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
		BitmapUtil.toast.show();
	}
}
