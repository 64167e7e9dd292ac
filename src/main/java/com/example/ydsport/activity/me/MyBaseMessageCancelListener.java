/*
 * Click handler that cancels the dialog returned by AlertDialogs.getDialog for the activity,
 * closing it without taking any other action.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class MyBaseMessageCancelListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageCancelListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(activity.activity).cancel();
	}
}
