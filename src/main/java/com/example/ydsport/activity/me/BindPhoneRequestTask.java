/*
 * Background job that posts activity.params to the account endpoint and reports the outcome to
 * activity.handler by message code. It sends 1 when RtCode is 1, and 3 with the server's Msg text
 * for any other RtCode. It sends 2 when the response is empty or anything throws. It touches no
 * views and leaves all UI work to BindPhoneHandler.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONObject;

class BindPhoneRequestTask implements Runnable {
    final MyBaseMessageBangDingPhoneNumAct activity;

    BindPhoneRequestTask(MyBaseMessageBangDingPhoneNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            String response = SportApiClient.postForm(activity.activity, AppConfig.accountUrl, activity.params);
            if (StringUtils.isNotEmpty(response)) {
                JSONObject object = new JSONObject(response);
                int status = object.optInt("RtCode");
                String message = object.optString("Msg");
                if (status == 1) {
                    activity.handler.sendEmptyMessage(1);
                } else {
                    // obtainMessage takes a Message already targeted at this handler; what and obj
                    // are set before it is sent.
                    Message msg = activity.handler.obtainMessage();
                    msg.what = 3;
                    msg.obj = message;
                    activity.handler.sendMessage(msg);
                }
            } else {
                activity.handler.sendEmptyMessage(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(2);
        }
    }
}
