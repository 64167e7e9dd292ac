/*
 * Posts the public init-config request and passes the raw response string to splashImageHandler.
 * That handler parses it to choose between loading the splash image and showing the login window.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

/**
 * 初始化配置任务
 * 向服务器发送初始化配置请求
 */
class InitConfigTask implements Runnable {
	final LoginActivity activity;

	InitConfigTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String resultStr = SportApiClient.postPublic(activity,
				AppConfig.baseUrl + "/Init/Default.aspx?m=1");
		LogUtil.log("----------------response----------------------" + resultStr);
		// SplashImageHandler reads only obj, so what keeps its default.
		Message msg = activity.splashImageHandler.obtainMessage();
		msg.obj = resultStr;
		activity.splashImageHandler.sendMessage(msg);
	}
}
