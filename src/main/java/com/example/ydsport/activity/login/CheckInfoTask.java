/*
 * Background step that asks the server to verify the entered name and ID number. It posts the raw
 * reply to the activity's uploadHandler as message 1002.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class CheckInfoTask implements Runnable {
	private final RegistraGetCameraPhotoAct activity;

	CheckInfoTask(RegistraGetCameraPhotoAct act) {
		this.activity = act;
	}

	@Override
	public void run() {
		// uploadUrl must already end with a query separator, since the parameters are appended
		// directly.
		String checkUrl = activity.uploadUrl + "card_num=" + activity.idCard + "&name=" + activity.name;
		LogUtil.log("----checkUrl-------" + checkUrl);
		String requeString = SportApiClient.requestWithParams(activity.activity, checkUrl);
		LogUtil.log("----requeString------" + requeString);
		Message message = activity.uploadHandler.obtainMessage();
		message.what = 1002;
		message.obj = requeString;
		activity.uploadHandler.sendMessage(message);
	}
}
