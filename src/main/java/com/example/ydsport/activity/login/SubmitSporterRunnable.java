/*
 * Posts the athlete registration form built from a RegistSporterInfo to the activity's sendPath
 * and hands the raw reply to countdownHandler as message 101005. The form combines the activity's
 * token, the current user id from Application_ttd, the constant 30 and the info's name, card
 * number, phone, code, self-registration flag and images.
 */
package com.example.ydsport.activity.login;

import android.os.Message;
import android.util.Log;

import com.example.ydsport.bean.RegistSporterInfo;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;

class SubmitSporterRunnable implements Runnable {
	final RegistrationAthlete act;
	final RegistSporterInfo info;
	SubmitSporterRunnable(RegistrationAthlete act, RegistSporterInfo info) {
		this.act = act;
		this.info = info;
	}
	@Override
	public void run(){
		// The user id is read from Application_ttd when the runnable runs, not when it is
		// constructed.
		String result = SportApiClient.postForm(act,act.sendPath, RequestParams.playerRegisterParams(act.token, Application_ttd.getInstance().getUserId(act),
				30, info.getName(), info.getCard_num(), info.getPhone_num(), info.getV_code(),
				info.getIs_reg_self(), info.getPlayer_imgs()));
		Log.e("tag", "----"+result);
		Message msg = act.countdownHandler.obtainMessage();
		msg.what = 101005;
		msg.obj = result;
		act.countdownHandler.sendMessage(msg);
	}

}
