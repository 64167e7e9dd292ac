/*
 * Asks the server whether registration needs a verification code and reports the answer to the
 * activity's countdownHandler. A parsable JSON reply becomes message 101009 with RtCode in arg1
 * and Msg in obj. An empty reply or unparsable JSON becomes an empty 101010 message.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ChargeVcodeRunnable implements Runnable {
	final RegistrationAthleteNew activity;

	ChargeVcodeRunnable(RegistrationAthleteNew activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String result = SportApiClient.requestWithParams(activity.context, activity.matchUploadUrl);
		LogUtil.log("------chargeIfNeedVcode-------" + result);
		if (StringUtils.isNotEmpty(result)) {
			try {
				JSONObject json = new JSONObject(result);
				// optInt returns 0 when RtCode is absent, so a reply without it is reported as
				// code 0.
				int code = json.optInt("RtCode");
				String tip = json.optString("Msg");
				
				Message msg = activity.countdownHandler.obtainMessage();
				msg.what = 101009;
				msg.arg1 = code;
				msg.obj = tip;
				activity.countdownHandler.sendMessage(msg);
			} catch (JSONException e) {
				e.printStackTrace();
				activity.countdownHandler.sendEmptyMessage(101010);
			}
		} else {
			activity.countdownHandler.sendEmptyMessage(101010);
		}
	}
}
