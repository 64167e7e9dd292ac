/*
 * On message 1, which LaunchDelayTask sends after 1.5 seconds, hides logoView and shows
 * loginWindow. Other codes do nothing.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SplashTimeoutHandler extends Handler {
	final LoginActivity activity;

	SplashTimeoutHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.logoView.setVisibility(View.GONE);
			activity.loginWindow.setVisibility(View.VISIBLE);
		}
	}
}
