/*
 * Sends the request held in activity.uploadUrl and turns the reply into a handler message. RtCode
 * 1 gives 1003 and any other code gives 1004, both carrying the server's Msg text. A null or
 * unparsable reply sends an empty 1004.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class MyBaseMessageUpdateRunnable implements Runnable {
	final MyBaseMessageAct activity;

	MyBaseMessageUpdateRunnable(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String response = SportApiClient.requestWithParams(activity, activity.uploadUrl);
		LogUtil.log("--------" + response);
		if (response != null) {
			try {
				JSONObject jsonObject = new JSONObject(response);
				// A missing RtCode reads as 0 through optInt, so it counts as a failure.
				if (jsonObject.optInt("RtCode") == 1) {
					Message message = activity.handler.obtainMessage();
					message.what = 1003;
					message.obj = jsonObject.optString("Msg");
					activity.handler.sendMessage(message);
				} else {
					Message message = activity.handler.obtainMessage();
					message.what = 1004;
					message.obj = jsonObject.optString("Msg");
					activity.handler.sendMessage(message);
				}

			} catch (JSONException e) {
				e.printStackTrace();
				activity.handler.sendEmptyMessage(1004);
			}
		} else {
			activity.handler.sendEmptyMessage(1004);
		}
	}
}
