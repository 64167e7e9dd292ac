/*
 * Exit button handler. It cancels the dialog from AlertDialogs.getDialog, finishes the test
 * activity and then logs whether recording is still enabled.
 */
package com.example.ydsport.activity.live;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

class TestExitListener implements View.OnClickListener {
	final LiveVideoTestAct activity;

	TestExitListener(LiveVideoTestAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(activity).cancel();
		activity.finish();
		LogUtil.log("video","--click--exit--"+activity.broadcastView.isRecordingEnabled());
	}
}
