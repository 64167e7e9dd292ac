/*
 * Handler that toggles the broadcast view's recording on message 1001 and logs the new state.
 * Other messages are ignored.
 */
package com.example.ydsport.activity.live;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

class TestRecordingHandler extends Handler {
	final LiveVideoTestAct activity;

	TestRecordingHandler(LiveVideoTestAct act) {
		activity = act;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			activity.broadcastView.toggleRecording();
			LogUtil.log("video","--start--"+activity.broadcastView.isRecordingEnabled());
			break;
		}
	}
}
