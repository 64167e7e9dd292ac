/*
 * Fetches the status with SportApiClient.sendMatchStatus and reports it to activity.handler.
 * Message 2001 carries the RtCode integer in obj. A response that is not valid JSON sends an empty
 * 2002 instead.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class MyBaseMessageFetchRunnable implements Runnable {
	final MyBaseMessageAct activity;

	MyBaseMessageFetchRunnable(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String request = SportApiClient.sendMatchStatus(activity.activity);
		LogUtil.log("----response----" + request);
		try {
			JSONObject jsonObject = new JSONObject(request);
			// optInt yields 0 when RtCode is missing, and the handler treats that the same as a
			// real status of 0.
			int status = jsonObject.optInt("RtCode");
			Message message = activity.handler.obtainMessage();
			message.obj = status;
			message.what = 2001;
			activity.handler.sendMessage(message);
		} catch (JSONException e) {
			e.printStackTrace();
			activity.handler.sendEmptyMessage(2002);
		}
	}
}
