/*
 * Takes the create-order response on the UI thread and closes the loading dialog. On RtCode 1 it
 * shows and stores the trade number and total price, then starts payment through payOrderHelper
 * for payType 1 or WeixinPrepayTask for payType 2.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class RechargeHandler extends Handler {
	final MeRechargeActivity activity;

	RechargeHandler(MeRechargeActivity ms) {
		activity = ms;
	}

	public void handleMessage(Message msg) {
		// The dialog closes before the response is checked, so it also closes for null, empty or
		// failed responses.
		activity.loadingDialog.close();
		String res = (String) msg.obj;
		LogUtil.log("---------------res-----" + res);
		if (res != null && !res.equals("")) {
			JSONObject jsonObj;
			try {
				jsonObj = new JSONObject(res);
				int rtCode = jsonObj.getInt("RtCode");
				if (rtCode == 1) {
					activity.proRechargeText.setText(jsonObj.getString("TradeNo"));
					activity.money = jsonObj.getString("TotalPrice");
					activity.orderNo = jsonObj.getString("TradeNo");
					if (activity.payType == 1) {
						activity.payOrderHelper.startPay("人人运动充值", "人人运动",
								activity.money, activity.orderNo);
					} else if (activity.payType == 2) {
						new WeixinPrepayTask(activity).execute();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(activity, "充值失败，请重试", Toast.LENGTH_SHORT).show();
			}
		}

	}
}
