/*
 * Runs one order request for MeMyTrainOrderInfoAct and reports through that activity's handler.
 * The URL is requestUrl plus the order's bill id as deal_id. A non-empty JSON reply with RtCode 1
 * posts 1001, and any other RtCode posts 1002; both carry Msg. An empty reply or JSON that fails
 * to parse posts 1003.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

class OrderRequestTask implements Runnable {
	final MeMyTrainOrderInfoAct activity;

	OrderRequestTask(MeMyTrainOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String url = activity.requestUrl + "&deal_id="
				+ activity.orderInfo.getBillId();
		String result = SportApiClient.requestWithParams(activity.context, url);
		LogUtil.log("-----request----" + result);
		if (StringUtils.isNotEmpty(result)) {
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(result);
				// RtCode and Msg are both read before branching, so a reply without Msg posts 1003
				// even when RtCode is 1.
				int rtCode = jsonObject.getInt("RtCode");
				String msg = jsonObject.getString("Msg");
				if (rtCode == 1) {
					Message message = activity.handler.obtainMessage();
					message.what = 1001;
					message.obj = msg;
					activity.handler.sendMessage(message);
				} else {
					Message message = activity.handler.obtainMessage();
					message.what = 1002;
					message.obj = msg;
					activity.handler.sendMessage(message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				activity.handler.sendEmptyMessage(1003);
			}
		} else
			activity.handler.sendEmptyMessage(1003);
	}
}
