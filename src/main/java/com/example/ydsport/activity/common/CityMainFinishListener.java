/*
 * Holds the activity it closes; CityMainActivity attaches it to the commonListBak view, which acts
 * as its back control.
 */
package com.example.ydsport.activity.common;

import android.view.View;

/**
 * 点击监听器 - 点击一下就finish这个CityMainActivity
 *
 */
class CityMainFinishListener implements View.OnClickListener {
	final CityMainActivity activity;

	CityMainFinishListener(CityMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
