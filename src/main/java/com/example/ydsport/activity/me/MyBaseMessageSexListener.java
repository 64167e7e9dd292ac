/*
 * Shows a GenderPopupWindow anchored at backLayout with the user's current gender preselected.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.view.GenderPopupWindow;

class MyBaseMessageSexListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageSexListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Sex "1" maps to index 1. "0" and any other value stay at index 0.
		int sexIndex = 0;
		if (!activity.loginDto.getUser().getSex().equals("0")) {
			if (activity.loginDto.getUser().getSex().equals("1")) {
				sexIndex = 1;
			}
		}
		new GenderPopupWindow(activity.activity, activity.backLayout, sexIndex)
				.show();
	}
}
