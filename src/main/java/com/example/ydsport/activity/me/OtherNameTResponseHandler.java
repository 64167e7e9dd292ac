/*
 * Handles the response from the name request on the UI thread. When RtCode is 1, it toasts the
 * server's Msg, broadcasts "xgname" within this app and closes the screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class OtherNameTResponseHandler extends Handler {
	final MeOtherNameTActivity activity;

	OtherNameTResponseHandler(MeOtherNameTActivity amend) {
		activity = amend;
	}

	public void handleMessage(Message message) {
		String res = (String) message.obj;
		LogUtil.log("-----------request--------" + res);
		// A null response is ignored and the user gets no feedback.
		if (res == null) {

		} else {
			JSONObject localJSONObject;
			try {
				localJSONObject = new JSONObject(res);
				// getInt throws when RtCode is absent, which lands in the catch; that, like any
				// code other than 1, leaves the screen open.
				int rtCode = localJSONObject.getInt("RtCode");
				if (rtCode == 1) {
					Toast.makeText(activity,	localJSONObject.getString("Msg"),Toast.LENGTH_LONG).show();
					Intent intent = new Intent("xgname");
					intent.setPackage(activity.getPackageName());
					activity.sendBroadcast(intent);
					activity.finish();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
