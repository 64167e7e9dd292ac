/*
 * Click handler that finishes MyAboutUsAct, closing the about screen.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MyAboutUsCloseListener implements View.OnClickListener {
	final MyAboutUsAct activity;

	MyAboutUsCloseListener(MyAboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
