/*
 * Closes the sport-choosing screen on click, without saving or publishing anything it holds.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class ChooseFinishListener implements View.OnClickListener {

	final CFChooseMySportAct activity;

	ChooseFinishListener(CFChooseMySportAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
