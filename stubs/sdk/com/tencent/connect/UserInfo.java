/*
 * Stand-in for the Tencent QQ open SDK (a sign-in service that can't be had here): the signed-in user's
 * QQ profile. QQ is never there to answer, so the request answers that it was cancelled.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tauth.IUiListener;

public class UserInfo {

	public UserInfo(Context context) {
	}

	public void getUserInfo(final IUiListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onCancel();
			}
		});
	}
}
