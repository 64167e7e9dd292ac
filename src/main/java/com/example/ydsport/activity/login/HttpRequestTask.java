/*
 * Fetches requestUrl on a worker thread. It posts the raw reply, which may be empty, to
 * mainHandler as message 101004 so RtCode can be parsed on the main thread.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class HttpRequestTask implements Runnable {
	private final RegistrationAthlete activity;

	HttpRequestTask(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String responseText = SportApiClient.requestWithParams(activity, activity.requestUrl);
		LogUtil.e("tag", "--httpRequest--" + responseText);
		Message msg = activity.mainHandler.obtainMessage();
		msg.obj = responseText;
		msg.what = 101004;
		activity.mainHandler.sendMessage(msg);
	}
}
