/*
 * Builds the schedule URL for the activity's matchId, requests it off the UI thread and posts the
 * response string, unparsed, to the activity's handler as message 1001.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class MatchScheduleRequest implements Runnable {
	final MeMyViewResultAct activity;

	MatchScheduleRequest(MeMyViewResultAct wb) {
		this.activity = wb;
	}

	public void run() {
		// The URL is also stored on the activity, not just used here.
		activity.scheduleUrl = AppConfig.baseUrl
				+ "/match/schedulehandle.ashx?m=3&match_id="
				+ this.activity.matchId;
		String res = SportApiClient.requestWithParams(this.activity.activity,activity.scheduleUrl);
		Message msg = activity.handler.obtainMessage();
		msg.what = 1001;
		msg.obj = res;
		activity.handler.sendMessage(msg);
	}
}
