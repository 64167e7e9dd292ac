/*
 * Handles the user's sign list for ActionMySignActivity. An empty or null reply only closes the
 * progress dialog. Otherwise the list is decoded and buildSignUrl runs. If matchIds or mpcIds is
 * then empty, a no-payable-items toast ends the flow; if not, loadSignDataAsync continues with the
 * dialog still open. The raw reply is logged in every case.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.util.List;

class SignDataHandler extends Handler {
    final ActionMySignActivity activity;

    SignDataHandler(ActionMySignActivity param) {
        this.activity = param;
    }

    @Override
    public void handleMessage(Message msg) {
        String text = (String) msg.obj;
        Gson gson = new Gson();
        if (text == null || text.equals("")) {
            this.activity.progressDialog.dismiss();
        } else {
            this.activity.signList = (List) gson.fromJson(text, new MySignListType(this).getType());
            this.activity.buildSignUrl();
            if (this.activity.matchIds.equals("") || this.activity.mpcIds.equals("")) {
                Toast.makeText(this.activity, "无支付项目", Toast.LENGTH_LONG).show();
                this.activity.progressDialog.dismiss();
            } else {
                this.activity.loadSignDataAsync();
            }
        }
        LogUtil.log("--------mysign -----------" + text);
    }
}
