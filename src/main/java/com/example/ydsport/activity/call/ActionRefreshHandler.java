/*
 * Handles the sign-status reply for ActionNiMingDisAct. It deserializes the user's sign-ups into
 * activity.mySignList. Entries whose EnrollStatusId is not "4" are counted into the "已报名N项" label,
 * and their MGE names are collected into extraText. activity.loadMode then picks the next step: 2
 * opens ActionMySignActivity with the list, 1 rebuilds the match URL and reloads sign status, and
 * any other value stops at the label.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.bean.ActionMySignDto;
import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

class ActionRefreshHandler extends Handler {

	final ActionNiMingDisAct activity;

	ActionRefreshHandler(ActionNiMingDisAct actionNiMingDisAct) {
		super();
		activity = actionNiMingDisAct;
	}

	@Override
	public void handleMessage(Message message) {
		String str = (String) message.obj;
		Gson mgson = new Gson();
		// A null or empty reply only dismisses the loading dialog; mySignList and the label keep
		// their old values.
		if (str != null && !str.equals("")) {
			activity.mySignList = (List) mgson.fromJson(str,
					new MySignListTypeToken(this).getType());
			activity.extraText = "";
			int j = 0;
			// For example, statuses "1", "4" and "2" for names A, B and C give j = 2 and extraText
			// "A,C," with a trailing comma.
			for (int i = 0; i < activity.mySignList.size(); i++) {
				int k = j;
				if (!((ActionMySignDto) activity.mySignList.get(i)).getEnrollStatusId()
						.equals("4")) {
					activity.extraText = (new StringBuilder(String.valueOf(activity.extraText)))
							.append(((ActionMySignDto) activity.mySignList.get(i)).getMGEName()).append(",").toString();
					k = j + 1;
				}
				j = k;
			}

			activity.phoneText.setText((new StringBuilder("已报名")).append(j)
					.append("项").toString());
			if (activity.loadMode == 2) {
				activity.loadingDialog.dismiss();
				Intent intent = new Intent(activity, ActionMySignActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("actionMySignDto",
						(Serializable) activity.mySignList);
				bundle.putSerializable("ActionDataDto", activity.actionData);
				bundle.putSerializable("actionDetilDto",
						(Serializable) activity.detailList);
				// Uses the same keys that ActionPayHandler fills from the server reply, but passes
				// empty order and trade numbers.
				bundle.putString("OrderNum", "");
				bundle.putString("TradeNo", "");
				bundle.putString("price", activity.totalPrice);
				bundle.putString("OrderDate", activity.dataTitle);
				LogUtil.log((new StringBuilder(
						"-------------ppppppppppp----")).append(activity.totalPrice)
						.toString());

				intent.putExtras(bundle);
				activity.startActivity(intent);
			} else if (activity.loadMode == 1) {
				activity.buildMatchUrl();
				activity.loadSignStatus();
			}
		} else {
			activity.loadingDialog.dismiss();
		}
		LogUtil.log((new StringBuilder("--------mysign -----------")).append(str).toString());
	}
}
