/*
 * Routes a click to ActionPayActivity.onBackPressed, so the view behaves like the system back key,
 * including any override of it.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class BackClickListener4 implements View.OnClickListener {

	final ActionPayActivity activity;

	BackClickListener4(ActionPayActivity actionPayActivity) {
		super();
		activity = actionPayActivity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
