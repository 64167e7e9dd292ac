/*
 * Background task that requests the activity's liveUrl through SportApiClient and hands the raw
 * response string to the activity's handler as the message object.
 */
package com.example.ydsport.activity.live;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class LiveMainLoadRunnable implements Runnable {
    final LiveMainActivity activity;

    LiveMainLoadRunnable(LiveMainActivity liveMainActivity) {
        this.activity = liveMainActivity;
    }
	@Override
	public void run() {
	  String result = SportApiClient.requestWithParams(this.activity, activity.liveUrl);
	  // obtainMessage reuses a pooled Message already targeted at this handler, so sendMessage
	  // delivers it on the handler's own thread.
	  Message msg = this.activity.handler.obtainMessage();
	  msg.obj = result;
	  this.activity.handler.sendMessage(msg);
	}

}
