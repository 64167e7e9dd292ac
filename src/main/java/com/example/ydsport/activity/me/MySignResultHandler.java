/*
 * Main-thread receiver that deserializes a reply string into a list of ActionMySignDto with Gson
 * and stores it as the activity's signList. It then opens ActionMySignActivity with that list, the
 * selected data item and the detail list. A null reply only dismisses the dialog and logs.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.activity.call.ActionMySignActivity;
import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

class MySignResultHandler extends Handler {
    final MeMySignActivity activity;

    MySignResultHandler(MeMySignActivity paramMeMySignActivity) {
        this.activity = paramMeMySignActivity;
    }

    public void handleMessage(Message paramMessage) {
        if ((this.activity.loadingDialog != null) && (this.activity.loadingDialog.isShowing())) {
            this.activity.loadingDialog.dismiss();
        }
        String str = (String) paramMessage.obj;
        Gson localGson = new Gson();
        if (str != null) {
            // The type token supplies the generic List<ActionMySignDto> type that a plain class
            // literal cannot express.
            this.activity.signList = ((List) localGson.fromJson(str, new ActionMySignTypeToken(this).getType()));
            Intent localIntent = new Intent(this.activity, ActionMySignActivity.class);
            Bundle localBundle = new Bundle();
            localBundle.putSerializable("actionMySignDto", (Serializable) this.activity.signList);
            // The data item is read at index pageIndex of dataList, so pageIndex must point at a
            // valid entry when this message arrives.
            localBundle.putSerializable("ActionDataDto", this.activity.dataList.get(this.activity.pageIndex));
            localBundle.putSerializable("actionDetilDto", (Serializable) this.activity.detailList);
            // OrderNum, TradeNo, price and OrderDate are passed as empty strings on this path.
            localBundle.putString("OrderNum", "");
            localBundle.putString("TradeNo", "");
            localBundle.putString("price", "");
            localBundle.putString("OrderDate", "");
            localIntent.putExtras(localBundle);
            this.activity.startActivity(localIntent);
        }
        LogUtil.log("--------mysign -----------" + str);
    }
}
