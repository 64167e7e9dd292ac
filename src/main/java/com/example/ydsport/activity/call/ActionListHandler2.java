/*
 * Handles the order-summary reply for ActionNiMingDisAct on this handler's thread. It parses the
 * JSON, stores the detail list, the total price and the order date on the activity, and sets the
 * pay button from the price and the number of details. When pageIndex is 1, it then opens
 * ActionProjectDetailActivity with those values and sets pageIndex back to 0, so only the first
 * reply after the flag is set navigates. A malformed reply disables the pay button and shows a
 * retry toast.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ActionListHandler2 extends Handler {
    final ActionNiMingDisAct activity;

    ActionListHandler2(ActionNiMingDisAct param) {
        this.activity = param;
    }

    @Override
    public void handleMessage(Message msg) {
        // The dialog is closed before any parsing, so it goes away whether the reply is empty,
        // rejected or malformed.
        this.activity.loadingDialog.dismiss();
        String result = (String) msg.obj;
        Gson gson = new Gson();
        System.out.println("------------------request---" + result);
        if (result == null || result.equals("")) {
            this.activity.loadingDialog.dismiss();
            return;
        }
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("RtCode") == 1) {
                // Gson decodes Detail through NiMingDetailListType, so the elements come back as
                // ActionDetilDto.
                this.activity.detailList = (List) gson.fromJson(object.getString("Detail"), new NiMingDetailListType(this).getType());
                // The label uses the server's text, but totalPrice below is rebuilt from the
                // parsed double. If TotalPrice arrives as the string "25.50", the label shows
                // 25.50元 while totalPrice stores 25.5.
                this.activity.moneyText.setText(object.getString("TotalPrice") + "元");
                double totalPrice = object.getDouble("TotalPrice");
                JSONArray jsontotalSign = object.getJSONArray("Detail");
                this.activity.totalPrice = "" + totalPrice;
                LogUtil.log("------priiiiice------" + this.activity.totalPrice);
                this.activity.dataTitle = object.getString("OrderDate");
                LogUtil.log("------------OrderDate---" + this.activity.dataTitle);
                // With a zero total and an empty Detail array, the button is disabled, grayed and
                // labelled 付款. With a zero total and at least one detail, it stays usable as 确认订单.
                // Any nonzero total enables the button and leaves its label unchanged.
                if (totalPrice == 0.0d) {
                    if (jsontotalSign.length() == 0) {
                        this.activity.payButton.setEnabled(false);
                        this.activity.payButton.setBackgroundResource(R.drawable.graybg);
                        this.activity.payButton.setText("付款");
                    } else {
                        this.activity.payButton.setEnabled(true);
                        this.activity.payButton.setBackgroundResource(R.drawable.greeanbg);
                        this.activity.payButton.setText("确认订单");
                    }
                } else {
                    this.activity.payButton.setEnabled(true);
                    this.activity.payButton.setBackgroundResource(R.drawable.greeanbg);
                }
                // The detail screen gets the price under both money and price, empty OrderNum and
                // TradeNo, and the activity's item, names text and my-sign list.
                if (this.activity.pageIndex == 1) {
                    Intent intent = new Intent(this.activity, ActionProjectDetailActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("money", "" + totalPrice);
                    mBundle.putString("pname", this.activity.actionData.getName());
                    mBundle.putString("names", this.activity.extraText);
                    mBundle.putSerializable("actionDetilDto", (Serializable) this.activity.detailList);
                    mBundle.putSerializable("item", this.activity.actionData);
                    mBundle.putString("OrderNum", "");
                    mBundle.putString("TradeNo", "");
                    mBundle.putString("price", this.activity.totalPrice);
                    mBundle.putString("OrderDate", this.activity.dataTitle);
                    mBundle.putSerializable("actionMySignDto", (Serializable) this.activity.mySignList);
                    intent.putExtras(mBundle);
                    this.activity.startActivity(intent);
                    this.activity.pageIndex = 0;
                }
            }
        } catch (JSONException e) {
            // Reached when the reply is not JSON or lacks a field read above. The pay button is
            // disabled so that no payment starts from partial data.
            e.printStackTrace();
            this.activity.payButton.setEnabled(false);
            this.activity.payButton.setBackgroundResource(R.drawable.graybg);
            Toast.makeText(this.activity, "订单数据异常,请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
