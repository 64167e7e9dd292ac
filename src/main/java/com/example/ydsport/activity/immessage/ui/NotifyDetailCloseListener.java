/*
 * Click listener that finishes the notification detail activity it holds; it acts the same as the
 * detail back listener.
 */
package com.example.ydsport.activity.immessage.ui;

import android.view.View;

/**
 * 关闭当前Activity
 * 
 */
class NotifyDetailCloseListener implements View.OnClickListener {

	final NotifycationMessageDetailAct activity;

	NotifyDetailCloseListener(NotifycationMessageDetailAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
