/*
 * Flips the broadcast recording state. Before toggling from disabled, it sets the publish URL from
 * pushPath, so each start uses the current path.
 */
package com.example.ydsport.activity.live;

class TestPublishRunnable implements Runnable {
	final LiveVideoTestAct activity;

	TestPublishRunnable(LiveVideoTestAct act) {
		activity = act;
	}

	@Override
	public void run() {
		if (activity.broadcastView.isRecordingEnabled()) {
			activity.broadcastView.toggleRecording();
		} else {
			activity.broadcastView.setPublishUrl(activity.pushPath, "rryd");
			activity.broadcastView.toggleRecording();
		}
	}
}
