/*
 * Handles the order-creation reply on the main thread. A RtCode of "1" stores the order number,
 * trade number, total price and order date on the activity, parses the Detail list, and opens
 * ActionMoneyPayActivity with them. Any other code shows the server's Msg in a toast.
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

class OrderResultHandler extends Handler {
    final ActionDisActivity activity;

    OrderResultHandler(ActionDisActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        // The dialog is dismissed before parsing, so it closes even when the reply cannot be read.
        activity.loadingDialog.dismiss();
        String result = (String)message.obj;
        Gson gson = new Gson();
        try
        {
            JSONObject orderJson = new JSONObject(result);
            String rtCode = orderJson.getString("RtCode");
            // The code is compared as text, so a RtCode of "01" or 1.0 counts as a failure.
            if (!rtCode.equals("1")) {
                Toast.makeText(activity, orderJson.getString("Msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // These values are kept on the activity before the intent is built, so later screens
            // can read them from there as well.
            activity.dataKey = orderJson.getString("OrderNum");
            activity.dataValue = orderJson.getString("TradeNo");
            activity.totalPrice = orderJson.getString("TotalPrice");
            activity.dataTitle = orderJson.getString("OrderDate");
            String msg = orderJson.getString("Msg");
            // Every field is read with getString, so a missing OrderNum, TradeNo, TotalPrice,
            // OrderDate, Msg or Detail key throws JSONException and lands in the catch toast.
            List<ActionDetilDto> detailList = gson.fromJson(orderJson.getString("Detail"), new OrderDetailTypeToken(this).getType());
            if (rtCode.equals("1")) {
                Intent intent = new Intent(activity, ActionMoneyPayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("actionDetilDto", (Serializable)detailList);
                bundle.putSerializable("item", activity.actionData);
                bundle.putString("OrderNum", activity.dataKey);
                bundle.putString("TradeNo", activity.dataValue);
                bundle.putString("price", activity.totalPrice);
                bundle.putString("OrderDate", activity.dataTitle);

                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Toast.makeText(activity, "没有需支付的项目", Toast.LENGTH_SHORT).show();
        }
    }
}
