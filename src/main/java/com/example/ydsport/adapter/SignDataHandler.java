/*
 * Receives the sign-data response that SignRequestRunnable posts and closes the loading dialog.
 * When a response string is present, it parses the string into the adapter's signList. It then
 * opens ActionMySignActivity with that list and the selected row.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.activity.call.ActionMySignActivity;
import com.example.ydsport.bean.ActionMySignDto;
import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

class SignDataHandler extends Handler {

	SignDataHandler(final ActionMySignAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	final ActionMySignAdapter adapter;

	@Override
	public void handleMessage(Message msg) {

		// The dialog is dismissed for every message, including a null response, so a request that
		// returns nothing still closes it.
		if (adapter.progressDialog != null && adapter.progressDialog.isShowing()) {
			adapter.progressDialog.dismiss();
		}
		String str9 = (String) msg.obj;
		Gson gsons = new Gson();
		if (str9 != null) {
			adapter.signList = gsons.fromJson(str9, new SignListTypeToken(this).getType());
			Intent actintent = new Intent(adapter.context, ActionMySignActivity.class);
			Bundle bundle = new Bundle();
			// 列表数据

			bundle.putSerializable("actionMySignDto", (Serializable) adapter.signList);
			// Reads selectedPosition, which the tapped button's listener set before the request
			// started.
			bundle.putSerializable("ActionDataDto", (Serializable) adapter.dataList.get(adapter.selectedPosition));
			bundle.putSerializable("actionDetilDto", (Serializable) new ArrayList<ActionMySignDto>());
			// The order and payment fields are sent as empty strings, and actionDetilDto is sent
			// as an empty list.
			bundle.putString("OrderNum", "");
			bundle.putString("TradeNo", "");
			bundle.putString("price", "");
			bundle.putString("OrderDate", "");
			actintent.putExtras(bundle);
			adapter.context.startActivity(actintent);
		}

		LogUtil.log("--------mysign -----------" + str9);
	}
}
