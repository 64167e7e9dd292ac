/*
 * Click listener that finishes the notification detail activity it was built with, so the previous
 * screen shows again.
 */
package com.example.ydsport.activity.immessage.ui;

import android.view.View;

/**
 * 返回上一个Activity
 * 
 */
class NotifyDetailBackListener implements View.OnClickListener {

	final NotifycationMessageDetailAct activity;

	NotifyDetailBackListener(NotifycationMessageDetailAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}

}
