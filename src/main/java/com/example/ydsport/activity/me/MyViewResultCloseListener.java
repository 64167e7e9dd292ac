/*
 * Closes the MeMyViewResultAct screen by finishing the activity when the attached view is clicked.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MyViewResultCloseListener implements View.OnClickListener {
	final MeMyViewResultAct activity;

	MyViewResultCloseListener(MeMyViewResultAct s) {
		activity = s;
	}

	public void onClick(View paramView) {
		activity.finish();
	}
}
