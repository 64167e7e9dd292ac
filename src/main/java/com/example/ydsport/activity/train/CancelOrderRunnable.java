/*
 * Sends the cancel-order request off the UI thread and reports the outcome to the activity's
 * handler as a message code. The URL is the activity's cancelUrl plus the order's bill id, and the
 * reply is parsed as JSON with RtCode and Msg. RtCode 1 maps to 1001, any other code maps to 1002
 * carrying Msg, and an empty reply or unparsable JSON maps to 1003.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CancelOrderRunnable implements Runnable {
    final MeMyTrainOrderInfoAct2 activity;

    CancelOrderRunnable(MeMyTrainOrderInfoAct2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The bill id is appended with & rather than ?, so cancelUrl must already hold a query
        // string.
        String mUrl = activity.cancelUrl + "&deal_id="
                + activity.orderItem.getBillId();
        String request = SportApiClient.requestWithParams(activity.context,
                mUrl);
        LogUtil.log("-----request----"
                + request);
        if (StringUtils.isNotEmpty(request)) {
            String message;
            try {
                JSONObject json = new JSONObject(request);
                // A reply missing RtCode or Msg throws JSONException and also ends in 1003.
                int rtCode = json.getInt("RtCode");
                String msg = json.getString("Msg");
                // Only exactly 1 counts as success. For example, {"RtCode":1,"Msg":"ok"} sends
                // 1001 carrying "ok", while RtCode 0 or 2 sends 1002.
                if (rtCode == 1) {
                    Message message2 = activity.handler
                            .obtainMessage();
                    message2.what = 1001;
                    message2.obj = msg;
                    activity.handler.sendMessage(message2);
                } else {
                    message = msg;
                    Message message2 = activity.handler
                            .obtainMessage();
                    message2.what = 1002;
                    message2.obj = message;
                    activity.handler.sendMessage(message2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.handler.sendEmptyMessage(1003);
            }
        } else {
            activity.handler.sendEmptyMessage(1003);
        }
    }
}
