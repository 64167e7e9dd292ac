/*
 * Parses the rebroadcast reply and shows its Msg as a toast. An RtCode of 0 finishes the screen
 * and hides the keyboard, and any other code sets canSend back to true.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.widget.Toast;

import com.example.ydsport.utils.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RebroadcastResultHandler extends Handler {

	final CFMRebroadcastActivity activity;

	RebroadcastResultHandler(CFMRebroadcastActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(android.os.Message msg) {
		String request = (String) msg.obj;
		try {
			JSONObject object = new JSONObject(request);
			int code = object.getInt("RtCode");
			String message = object.getString("Msg");
			if (code == 0) {

				Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

				activity.finish();
				DeviceUtils.hideKeyboard(activity, activity. contentEdit);
			} else {
				Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
				activity. canSend = true;
			}

		} catch (JSONException e) {
			// Invalid JSON or a missing RtCode or Msg key also sets canSend back to true, but
			// shows no toast.
			e.printStackTrace();
			activity. canSend = true;

		}
	};
}
