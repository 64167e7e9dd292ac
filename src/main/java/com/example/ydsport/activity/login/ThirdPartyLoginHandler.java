/*
 * On message 1, chooses the startup login from the saved credentials, where a value of "0" counts
 * as not saved. With neither account saved, the login window is shown later. A saved username and
 * password start a password login. A saved open id and token build qqLoginUrl and start the open
 * login. The three checks are separate, so both logins start when both pairs are saved.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;

class ThirdPartyLoginHandler extends Handler {
	final LoginActivity activity;

	ThirdPartyLoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: {
			if (activity.savedUsername.equals("0")
					&& activity.savedQqUsername.equals("0")) {
				activity.showLoginWindowLater();
			}

			if (!activity.savedUsername.equals("0")
					&& (activity.savedUsername != null)
					&& !activity.savedPassword.equals("0")
					&& (activity.savedPassword != null)) {
				activity.app.loginType = "pw";
				activity.loginWindow.setVisibility(View.GONE);
				activity.startSavedLogin();
			}

			if (!activity.savedQqUsername.equals("0")
					&& (activity.savedQqUsername != null)
					&& !activity.savedQqPassword.equals("0")
					&& (activity.savedQqPassword != null)) {
				activity.app.loginType = "qq";
				// For example, open id abc and token xyz give baseUrl +
				// "/openlogin/openlogin.ashx?openid=abc&access_token=xyz&m=0". The values are
				// appended unchanged.
				activity.qqLoginUrl = AppConfig.baseUrl
						+ "/openlogin/openlogin.ashx?" + "openid="
						+ activity.savedQqUsername + "&access_token="
						+ activity.savedQqPassword + "&m=0";
				activity.app.openId = activity.savedQqUsername;
				LogUtil.log("--------------qqPATH------------------------------"
						+ activity.qqLoginUrl);
				activity.startQqOpenLogin();
			}

			break;
		}
		}
	}
}
