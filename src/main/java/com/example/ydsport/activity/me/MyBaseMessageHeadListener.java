/*
 * Avatar click handler that asks MyBaseMessageAct to show its photo chooser.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MyBaseMessageHeadListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageHeadListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showPhotoChooser();
	}
}
