/*
 * Stand-in for the Tencent QQ open SDK (a sign-in and share service that can't be had here).
 * QQ is never there to finish a request, so each one answers that the user cancelled it.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

	private Tencent() {
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	/** Sign-in. */
	public int login(Activity activity, String scope, IUiListener listener) {
		cancel(listener);
		return 0;
	}

	/** Share to a QQ chat. */
	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		cancel(listener);
	}

	/** Share to Qzone. */
	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		cancel(listener);
	}

	private static void cancel(final IUiListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onCancel();
			}
		});
	}
}
