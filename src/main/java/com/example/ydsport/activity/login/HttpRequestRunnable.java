/*
 * Requests vcodeUrl and forwards the raw reply, even an empty one, to countdownHandler as 101004.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class HttpRequestRunnable implements Runnable {
	final RegistrationAthleteNew activity;

	HttpRequestRunnable(RegistrationAthleteNew activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// RegistrationHandler2 parses the 101004 reply and starts the countdown only when RtCode
		// is 1.
		String result = SportApiClient.requestWithParams(activity,activity.vcodeUrl);
		LogUtil.e("tag", "--httpRequest--"+result);
		Message msg = activity.countdownHandler.obtainMessage();
		msg.obj = result;
		msg.what = 101004;
		activity.countdownHandler.sendMessage(msg);
	}

}
