/*
 * Posts the text of activity.errorLog as form parameters to the userhandle endpoint under
 * AppConfig.baseUrl, using the application instance as context. It logs the server's reply and
 * sends nothing back to the activity.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;

class UserHandleTask implements Runnable {

	UserHandleTask(ActionPayActivity actionPayActivity) {
		super();
		activity = actionPayActivity;
	}

	@Override
	public void run() {
		LogUtil.log(SportApiClient.postForm(
				Application_ttd.getInstance(),
				AppConfig.baseUrl + "/user/userhandle.ashx?", RequestParams
						.textParams(activity.errorLog.toString())));
	}

	final ActionPayActivity activity;
}
