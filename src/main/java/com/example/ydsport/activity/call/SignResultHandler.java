/*
 * Handles the order preview for ActionMySignActivity. On RtCode 1, it stores the decoded Detail
 * list and the OrderDate on the activity. It then opens ActionMoneyPayActivity with the details,
 * the action item, empty OrderNum and TradeNo, the price and the date. Other codes show the
 * server's Msg, malformed JSON shows a retry toast, and an empty reply only closes the progress
 * dialog.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class SignResultHandler extends Handler {
    final ActionMySignActivity activity;

    SignResultHandler(ActionMySignActivity param) {
        this.activity = param;
    }

    @Override
    public void handleMessage(Message msg) {
        this.activity.progressDialog.dismiss();
        String result = (String) msg.obj;
        Gson gson = new Gson();
        LogUtil.log("------------------request---" + result);
        if (result == null || result.equals("")) {
            this.activity.progressDialog.dismiss();
            return;
        }
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("RtCode") == 1) {
                this.activity.detailList = (List) gson.fromJson(object.getString("Detail"), new MoneyPayDetailListType(this).getType());
                // The price is passed in the double's string form, so a TotalPrice of 30 is sent
                // as 30.0.
                double totalPrice = object.getDouble("TotalPrice");
                this.activity.orderDate = object.getString("OrderDate");
                System.out.println("------------OrderDate---" + this.activity.orderDate);
                Intent intent = new Intent(this.activity, ActionMoneyPayActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("actionDetilDto", (Serializable) this.activity.detailList);
                mBundle.putSerializable("item", this.activity.actionData);
                mBundle.putString("OrderNum", "");
                mBundle.putString("TradeNo", "");
                mBundle.putString("price", "" + totalPrice);
                mBundle.putString("OrderDate", this.activity.orderDate);
                intent.putExtras(mBundle);
                this.activity.startActivity(intent);
                // Returning here means the Msg toast below runs only on the non-success path.
                return;
            }
            Toast.makeText(this.activity, object.getString("Msg"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, "数据异常，请稍后重试", Toast.LENGTH_LONG).show();
        }
    }
}
