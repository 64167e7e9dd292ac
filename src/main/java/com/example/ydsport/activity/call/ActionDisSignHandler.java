/*
 * Main-thread handler that receives the sign-up list as JSON, stores it on ActionDisActivity,
 * counts the entries that are not in status 4 and shows that count. It then follows loadMode: mode
 * 2 opens ActionMySignActivity with the list and the match data, and mode 1 chains buildMatchUrl
 * and loadSignStatus. The loading dialog is dismissed at the start, whatever the response.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

class ActionDisSignHandler extends Handler {

    final ActionDisActivity activity;

    ActionDisSignHandler(final ActionDisActivity actionDisActivity) {
        this.activity = actionDisActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // 我的报名列表
        activity.loadingDialog.dismiss();
        String response = (String) msg.obj;
        LogUtil.log("----ggggg---------" + response);
        Gson gson = new Gson();
        // A null or empty body skips parsing entirely, leaving mySignList, extraText and the count
        // label as they were.
        if (response != null && !response.equals("")) {
            // Gson needs the generic type captured by ActionDisSignTypeToken to build a List of
            // ActionMySignDto instead of plain maps.
            activity.mySignList = (List) gson.fromJson(response,
                    new ActionDisSignTypeToken(this).getType());
            int num = 0;
            activity.extraText = "";
            for (int i = 0; i < activity.mySignList.size(); i++) {
                // Entries with EnrollStatusId "4" are left out of both the count and extraText;
                // for statuses 1, 4, 2 the result is num 2, and extraText holds the first and
                // third names, each followed by a comma.
                if (!activity.mySignList.get(i).getEnrollStatusId().equals("4")) {
                    activity.extraText += activity.mySignList.get(i).getMGEName() + ",";
                    num++;
                }
            }
            activity.phoneText.setText("已报名" + num + "项");
            if (activity.loadMode == 2) {
                activity.loadingDialog.dismiss();
                Intent i2 = new Intent(activity, ActionMySignActivity.class);
                Bundle bd = new Bundle();
                bd.putSerializable("actionMySignDto",
                        (Serializable) activity.mySignList);
                bd.putSerializable("ActionDataDto", activity.actionData);
                bd.putSerializable("actionDetilDto", (Serializable) activity.detailList);
                // Order number and trade number are sent as empty strings; price and date come
                // from the activity's totalPrice and dataTitle.
                bd.putString("OrderNum", "");
                bd.putString("TradeNo", "");
                bd.putString("price", activity.totalPrice);
                bd.putString("OrderDate", activity.dataTitle);
                i2.putExtras(bd);
                activity.startActivity(i2);
                // This screen closes only when it was opened with openFlag "yibao"; otherwise it
                // stays beneath the new screen.
                if (activity.openFlag.equals("yibao")) {
                    activity.finish();
                }
            } else if (activity.loadMode == 1) {
                activity.buildMatchUrl();
                activity.loadSignStatus();
            }
        } else {
            activity.loadingDialog.dismiss();
        }
        LogUtil.log("--------mysign -----------" + response);
    }
}
