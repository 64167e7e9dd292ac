/*
 * Starts a new PrepayAsyncTask on every click; each click needs a fresh instance because an
 * AsyncTask can be executed only once.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class PrepayClickListener implements View.OnClickListener {

	PrepayClickListener(ActionPayActivity actionPayActivity) {
		super();
		activity = actionPayActivity;
	}

	@Override
	public void onClick(View v) {
		new PrepayAsyncTask(activity).execute(new Void[0]);
	}

	final ActionPayActivity activity;
}
