/*
 * Action callback that starts a photo capture through ActionUtils.takePhoto for the profile
 * activity whenever onAction is invoked.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class MyBaseMessageClearCacheCallback implements ActionCallback {
	final MyBaseMessageAct activity;

	MyBaseMessageClearCacheCallback(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		ActionUtils.takePhoto(activity.activity);
	}
}
