/*
 * Builds activity.matchUrl from AppConfig.baseUrl, the m=15 match endpoint and the match id,
 * requests it, and posts the raw reply to activity.refreshHandler. Writing matchUrl onto the
 * activity replaces whatever URL was stored there before.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class PayRunnable implements Runnable {

	final ActionNiMingDisAct activity;

	PayRunnable(ActionNiMingDisAct actionNiMingDisAct) {
		super();
		activity = actionNiMingDisAct;
	}

	@Override
	public void run() {
		activity.matchUrl = (new StringBuilder(
				(new StringBuilder(String.valueOf(AppConfig.baseUrl))).append("/match/Match.ashx?m=15&matchId=").toString()))
				.append(activity.actionData.getId()).toString();
		String result = SportApiClient.requestWithParams(activity, activity.matchUrl);
		Message message = activity.refreshHandler.obtainMessage();
		message.obj = result;
		activity.refreshHandler.sendMessage(message);
	}
}
