/*
 * Turns an order reply into the pay screen for ActionMySignActivity. The order number, trade
 * number, price and date are stored on the activity, and Detail is decoded, before RtCode is
 * checked. RtCode "1" then opens ActionPayActivity with those values; any other code shows the
 * server's Msg.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.ActionDetilDto;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class SignLoadHandler extends Handler {
    final ActionMySignActivity activity;

    SignLoadHandler(ActionMySignActivity param) {
        this.activity = param;
    }

    @Override
    public void handleMessage(Message msg) {
        // The dialog closes first, so it goes away whatever the outcome.
        this.activity.progressDialog.dismiss();
        String result = (String) msg.obj;
        Gson gson = new Gson();
        // Every key is read up front, so a reply that lacks any of them ends in the catch and
        // shows the no-payable-items toast instead of Msg. This holds even for a rejection without
        // OrderNum.
        try {
            JSONObject object = new JSONObject(result);
            String RtCode = object.getString("RtCode");
            this.activity.orderNum = object.getString("OrderNum");
            this.activity.tradeNo = object.getString("TradeNo");
            this.activity.price = object.getString("TotalPrice");
            this.activity.orderDate = object.getString("OrderDate");
            String msg1 = object.getString("Msg");
            List<ActionDetilDto> listDetil = (List) gson.fromJson(object.getString("Detail"), new OrderDetailListType(this).getType());
            // RtCode is compared as text, and getString turns a numeric 1 into "1", so both forms
            // match.
            if (RtCode.equals("1")) {
                Intent intent = new Intent(this.activity, ActionPayActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("actionDetilDto", (Serializable) listDetil);
                mBundle.putSerializable("item", this.activity.actionData);
                mBundle.putString("OrderNum", this.activity.orderNum);
                mBundle.putString("TradeNo", this.activity.tradeNo);
                mBundle.putString("price", this.activity.price);
                mBundle.putString("OrderDate", this.activity.orderDate);
                intent.putExtras(mBundle);
                this.activity.startActivity(intent);
            } else {
                Toast.makeText(this.activity, msg1, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, "没有需支付的项目", Toast.LENGTH_LONG).show();
        }
    }
}
