/*
 * Worker task that sends the match-status request and forwards the reply's RtCode to the Me screen
 * handler as what 1001, or sends what 1002 when the reply is not valid JSON.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class RtCodeRequestTask implements Runnable {
    final MeMainActivity activity;

    RtCodeRequestTask(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String result = SportApiClient.sendMatchStatus(activity.activity);
        LogUtil.log("----response----" + result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A missing RtCode reads as 0, which MeMainHandler treats as the registration case.
            int rtCode = jsonObject.optInt("RtCode");
            Message msg = activity.handler.obtainMessage();
            msg.obj = rtCode;
            msg.what = 1001;
            activity.handler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(1002);
        }
    }
}
