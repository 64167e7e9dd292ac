/*
 * Opens the main activity's side drawer from the start edge when the header avatar is clicked.
 */
package com.example.ydsport.activity;

import android.view.Gravity;
import android.view.View;

class OpenDrawerListener implements View.OnClickListener {
	
	final MainActivity activity;

	OpenDrawerListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.drawerLayout.openDrawer(Gravity.START);
	}
}
