/*
 * Back button handler that finishes MyBaseMessageAct and returns to the previous screen.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MyBaseMessageBackListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageBackListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
