/*
 * Turns results posted for MeMyTrainGetOrderInfoAct2 into UI updates. Code 3001 carries the raw
 * order JSON, which is parsed into a new MyTrainOrderInfoDto and displayed. Codes 1001 and 2001
 * carry a success message and trigger a reload plus a "cancel_order_success" broadcast. Codes 1002
 * and 2002 carry the server's message, and 1003 and 2003 show a generic failure toast.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MyTrainOrderInfoDto;

import org.json.JSONException;
import org.json.JSONObject;

class MeMyTrainGetOrderInfoAct2Handler extends Handler {
	final MeMyTrainGetOrderInfoAct2 activity;

	MeMyTrainGetOrderInfoAct2Handler(MeMyTrainGetOrderInfoAct2 activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Runs before the switch, so the wait dialog closes for every message, including unknown
		// codes.
		if (activity.waitDialog != null && activity.waitDialog.isShowing())
			activity.waitDialog.dismiss();

		String retdata;
		String showMsg;
		switch (msg.what) {
		case 3001:
			retdata = (String) msg.obj;
			JSONObject resultObj;
			try {
				resultObj = new JSONObject(retdata);
				int rtCode = resultObj.getInt("RtCode");
				showMsg = resultObj.getString("Msg");
				// Any positive RtCode counts as success here. The order is rebuilt from the same
				// JSON object that held RtCode and Msg.
				if (rtCode > 0) {
					Toast.makeText(activity.activity, showMsg,
							Toast.LENGTH_SHORT).show();
					activity.orderInfo = new MyTrainOrderInfoDto(resultObj);
					if (activity.orderInfo != null)
						activity.showOrderInfo();
				} else {
					Toast.makeText(activity.activity, showMsg,
							Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// Malformed JSON shows "操作失败" (operation failed) and leaves orderInfo unchanged.
				Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
			}
			break;
		case 1001:
			retdata = (String) msg.obj;
			Toast.makeText(activity.activity, retdata, Toast.LENGTH_SHORT)
					.show();
			activity.reloadOrderInfo();
			activity.sendBroadcast(new Intent("cancel_order_success"));
			break;
		case 1002:
			retdata = (String) msg.obj;
			Toast.makeText(activity.activity, retdata, Toast.LENGTH_SHORT)
					.show();
			break;
		case 1003:
			Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
			break;
		case 2001:
			retdata = (String) msg.obj;
			Toast.makeText(activity.activity, retdata, Toast.LENGTH_SHORT)
					.show();
			activity.reloadOrderInfo();
			activity.sendBroadcast(new Intent("cancel_order_success"));
			break;
		case 2002:
			retdata = (String) msg.obj;
			Toast.makeText(activity.activity, retdata, Toast.LENGTH_SHORT)
					.show();
			break;
		case 2003:
			Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
