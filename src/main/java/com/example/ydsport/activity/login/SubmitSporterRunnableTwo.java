/*
 * Sends RegistrationAthleteNew2's registration form to sendPath and posts the raw reply as message
 * 101005. The form holds the token, the Application_ttd user id, the constant 32, and the name,
 * card number, phone, code, self-registration flag and images from RegistSporterInfo.
 */
package com.example.ydsport.activity.login;

import android.os.Message;
import android.util.Log;

import com.example.ydsport.bean.RegistSporterInfo;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;

class SubmitSporterRunnableTwo implements Runnable {
	final RegistrationAthleteNew2 activity;
	final RegistSporterInfo info;

	SubmitSporterRunnableTwo(RegistrationAthleteNew2 activity, RegistSporterInfo info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void run() {
		// The reply is forwarded even when empty, so the handler decides what an empty result
		// means.
		String result = SportApiClient.postForm(activity,activity.sendPath, RequestParams.playerRegisterParams(activity.token,
				Application_ttd.getInstance().getUserId(activity), 32, info.getName(),
				info.getCard_num(), info.getPhone_num(), info.getV_code(),
				info.getIs_reg_self(), info.getPlayer_imgs()));
		Log.e("tag", "----" + result);
		Message msg = activity.countdownHandler.obtainMessage();
		msg.what = 101005;
		msg.obj = result;
		activity.countdownHandler.sendMessage(msg);
	}
	
}
