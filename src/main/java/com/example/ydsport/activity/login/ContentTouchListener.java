/*
 * Touch listener for the login window's content: any touch hides the soft keyboard and posts a
 * scroll-up task. Returning true consumes the event.
 */
package com.example.ydsport.activity.login;

import android.view.MotionEvent;
import android.view.View;

import com.example.ydsport.utils.DeviceUtils;

class ContentTouchListener implements View.OnTouchListener {

	final LoginActivity activity;

	ContentTouchListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// 点击主窗口时隐藏键盘
		DeviceUtils.hideKeyboard(activity, activity.loginWindow);
		activity.loginScrollView.post(new LoginScrollUpTask(activity));
		return true;
	}
}
