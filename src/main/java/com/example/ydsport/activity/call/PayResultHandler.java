/*
 * Handles the prepay reply for ActionMoneyPayActivity. It reads the order fields and Detail list,
 * then either broadcasts "pay" when nothing is owed or opens ActionPayActivity with the order,
 * match, sign-up, IP and wallet cash values. Failure codes show a toast.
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

class PayResultHandler extends Handler {
    final ActionMoneyPayActivity activity;

    PayResultHandler(ActionMoneyPayActivity activity)
    {
        this.activity = activity;
    }

    public void handleMessage(Message message)
    {
        // The progress dialog closes first, so every exit path, including a parse failure, leaves
        // it dismissed.
        activity.progressDialog.dismiss();
        String str = (String)message.obj;
        System.out.println("--------------re------" + str);
        Gson gson = new Gson();
        try
        {
            JSONObject json = new JSONObject(str);
            // All seven fields are read before RtCode is checked. One missing key sends even a
            // success reply to the catch toast.
            String rtCode = json.getString("RtCode");
            String orderNum = json.getString("OrderNum");
            String tradeNo = json.getString("TradeNo");
            String totalPrice = json.getString("TotalPrice");
            String orderDate = json.getString("OrderDate");
            String msg = json.getString("Msg");

            List<ActionDetilDto> detailList = gson.fromJson(json.getString("Detail"), new PayDetailTypeToken(this).getType());
            if (rtCode.equals("1"))
            {
                // The zero test compares text, so "0.0" takes the broadcast path while "0" or
                // "0.00" opens the payment screen.
                if (totalPrice.equals("0.0"))
                {
                    activity.sendBroadcast(new Intent("pay"));
                }
                else
                {
                    Intent intent = new Intent(activity, ActionPayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("actionDetilDto", (Serializable)detailList);
                    bundle.putSerializable("item", activity.actionData);
                    bundle.putString("OrderNum", orderNum);
                    bundle.putString("TradeNo", tradeNo);
                    bundle.putString("price", totalPrice);
                    bundle.putString("OrderDate", orderDate);
                    // wallet must already be loaded here. getCash is called on it without a check.
                    bundle.putString("match_id",activity.matchIds);
                    bundle.putString("mpc_id",activity.mpcIds);
                    bundle.putString("user_ip", activity.userIp);
                    bundle.putString("cash", activity.wallet.getCash());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }

            }
            else if (!msg.equals("null"))
            {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(activity, "没有需支付的项目", Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Toast.makeText(activity, "没有需支付的项目", Toast.LENGTH_SHORT).show();
        }
    }
}
