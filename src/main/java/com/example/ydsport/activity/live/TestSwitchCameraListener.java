/*
 * Tap handler that forwards to the activity's broadcast view to change the active camera.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class TestSwitchCameraListener implements View.OnClickListener {
	final LiveVideoTestAct activity;

	TestSwitchCameraListener(LiveVideoTestAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		//切换摄像头；
		activity.broadcastView.switchCamera();
	}
}
