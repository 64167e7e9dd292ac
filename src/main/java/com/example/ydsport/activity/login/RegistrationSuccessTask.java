/*
 * Sends the match-status request and forwards the body to the handler as 1001. A null result
 * becomes 1002, so the screen closes instead of staying open with no data.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

/**
 * 注册成功后的请求任务
 * 请求结果交给 handler 处理，无结果时关闭页面
 */
class RegistrationSuccessTask implements Runnable {
	final RegistrationAthleteSuccess success;

	RegistrationSuccessTask(RegistrationAthleteSuccess activity) {
		this.success = activity;
	}

	@Override
	public void run() {
		String resultStr = SportApiClient.sendMatchStatus(success.context);
		LogUtil.log("------request-----" + resultStr);
		// An empty string still counts as a reply and goes to 1001, where JSON parsing fails.
		if (resultStr != null) {
			Message msg = success.handler.obtainMessage();
			msg.what = 1001;
			msg.obj = resultStr;
			success.handler.sendMessage(msg);
		} else {
			success.handler.sendEmptyMessage(1002);
		}
	}
}
