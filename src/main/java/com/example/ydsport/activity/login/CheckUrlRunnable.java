/*
 * Builds a lookup URL from the activity's cardNum and name and stores it in pendingText. It then
 * requests that URL and posts the raw reply, which may be empty, to countdownHandler as message
 * 1002.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class CheckUrlRunnable implements Runnable {
	final RegistrationAthleteNew2 activity;

	CheckUrlRunnable(RegistrationAthleteNew2 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Only isRegSelf == 1 adds get_username=1 to the query. Any other value sends just
		// card_num and name.
		if(activity.isRegSelf == 1){
			activity.pendingText = AppConfig.baseUrl + "/match/Match.ashx?m=31&card_num="
					+ activity.cardNum + "&name=" + activity.name + "&get_username=1";
		}else{
			activity.pendingText = AppConfig.baseUrl + "/match/Match.ashx?m=31&card_num="
					+ activity.cardNum + "&name=" + activity.name;
		}
		LogUtil.log("----checkUrl-------"+activity.pendingText);
		String reques = SportApiClient.requestWithParams(activity.context, activity.pendingText);
		LogUtil.log("----requeString------"+reques);
		Message msg = activity.countdownHandler.obtainMessage();
		msg.what = 1002;
		msg.obj = reques;
		activity.countdownHandler.sendMessage(msg);
	}

}
