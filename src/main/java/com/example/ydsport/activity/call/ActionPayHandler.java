/*
 * Turns the order-creation reply for ActionNiMingDisAct into the next step on the main thread. It
 * parses the JSON reply, copies the order number, trade number, total price and order date into
 * the activity's fields, and deserializes the Detail array. When RtCode is "1" it opens
 * ActionMoneyPayActivity with those values in a bundle. Otherwise it shows the server's Msg, and a
 * JSON error shows a fixed no-payable-items toast.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ActionPayHandler extends Handler {

	final ActionNiMingDisAct activity;

	ActionPayHandler(ActionNiMingDisAct actionNiMingDisAct) {
		super();
		activity = actionNiMingDisAct;
	}

	@Override
	public void handleMessage(Message message) {
		// Dismissed before parsing, so the spinner closes on success, on a server error and on a
		// malformed reply alike.
		activity.loadingDialog.dismiss();
		String str = (String) message.obj;
		Gson mgson = new Gson();

		try {

			JSONObject jsonobject = new JSONObject(str);

			// Each getString here throws JSONException if its key is missing, which skips the
			// launch and ends in the catch.
			String result = jsonobject.getString("RtCode");
			activity.dataKey = jsonobject.getString("OrderNum");
			activity.dataValue = jsonobject.getString("TradeNo");
			activity.totalPrice = jsonobject.getString("TotalPrice");
			activity.dataTitle = jsonobject.getString("OrderDate");

			String tip = jsonobject.getString("Msg");
			List list2 = (List) mgson.fromJson(
					jsonobject.getString("Detail"),
					new DetailListTypeToken(this).getType());

			if (result.equals("1")) {
				Intent intent = new Intent(activity, ActionMoneyPayActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("actionDetilDto", (Serializable) list2);
				bundle.putSerializable("item", activity.actionData);
				bundle.putString("OrderNum", activity.dataKey);
				bundle.putString("TradeNo", activity.dataValue);
				bundle.putString("price", activity.totalPrice);
				bundle.putString("OrderDate", activity.dataTitle);

				intent.putExtras(bundle);
				activity.startActivity(intent);
			} else {
				Toast.makeText(activity, tip, Toast.LENGTH_LONG).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(activity, "没有需支付的项目", Toast.LENGTH_LONG).show();
		}
	}
}
