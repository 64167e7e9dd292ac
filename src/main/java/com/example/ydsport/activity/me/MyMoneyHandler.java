/*
 * Receives the raw bill-list response from MyMoneyLoadTask. It has the activity parse the response
 * into payList, then refreshes the list adapter, showing a toast when there are no bills.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

class MyMoneyHandler extends Handler {
    final MyMoney activity;

    MyMoneyHandler(MyMoney activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is not checked: every message is treated as a bill response, and a null obj
        // means the request returned nothing.
        String response = (String) msg.obj;
        if (response != null) {
            LogUtil.log("----------------response-----------------" + response);
            activity.parsePayList(response);
            if (activity.payList == null || activity.payList.size() <= 0) {
                Toast.makeText(activity, "目前没有账单信息", Toast.LENGTH_SHORT).show();
            }
            System.out.println("-------------listMeMyPayDto------------------" + activity.payList.size());
            activity.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "目前没有账单信息", Toast.LENGTH_LONG).show();
        }
    }
}
