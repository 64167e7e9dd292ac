/*
 * Opens ActionWebViewActivity on the trainpartner train_sign.aspx page under AppConfig.baseUrl,
 * passed in the "weburl" extra and started from the TrainMainActivity given to the constructor.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.call.ActionWebViewActivity;
import com.example.ydsport.utils.AppConfig;

/** 申请成为教练：打开教练注册页面 */
class TrainSignClickListener implements View.OnClickListener {
	final TrainMainActivity activity;

	TrainSignClickListener(TrainMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ActionWebViewActivity.class);
		intent.putExtra("weburl", AppConfig.baseUrl + "/trainpartner/train_sign.aspx");
		activity.startActivity(intent);
	}
}
