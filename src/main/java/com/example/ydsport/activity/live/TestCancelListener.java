/*
 * Cancel button handler. It toggles recording if it is disabled, logs the resulting state and
 * cancels the dialog that AlertDialogs.getDialog returns.
 */
package com.example.ydsport.activity.live;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

class TestCancelListener implements View.OnClickListener {
	final LiveVideoTestAct activity;
	TestCancelListener(LiveVideoTestAct act) {
		activity = act;
	}
	@Override
	public void onClick(View v) {
		if(!activity.broadcastView.isRecordingEnabled()){
			activity.broadcastView.toggleRecording();
		}
		LogUtil.log("video","--cancle--exit--"+activity.broadcastView.isRecordingEnabled());
		AlertDialogs.getDialog(activity).cancel();
	}
}
