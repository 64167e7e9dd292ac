/*
 * Click listener that finishes the notification list activity it was given, returning the user to
 * the previous screen.
 */
package com.example.ydsport.activity.immessage.ui;

import android.view.View;

/**
 * 返回
 * 
 */
class NotifyListBackListener implements View.OnClickListener {

	final NotifycationMessageListAct activity;

	NotifyListBackListener(NotifycationMessageListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
