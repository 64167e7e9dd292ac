/*
 * Sends the activity's prepared submitUrl and reports to its handler. The handler gets 2001 with
 * the server's Msg when RtCode is 1, 2002 with Msg for any other code, and 2003 when the response
 * is empty or is not valid JSON. On 2001, NextPlayersHandler opens the knockout player change
 * screen.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitNextPlayersTask implements Runnable {
    final MeMatchChooseNextPlayersAct activity;

    SubmitNextPlayersTask(MeMatchChooseNextPlayersAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String request = SportApiClient.requestWithParams(activity.activity, activity.submitUrl);
        LogUtil.log("----request------" + request);
        if (StringUtils.isNotEmpty(request)) {
            try {
                JSONObject jsonObject = new JSONObject(request);
                int rtCode = jsonObject.optInt("RtCode");
                String msg = jsonObject.optString("Msg");

                // A missing RtCode reads as 0 through optInt and is reported as 2002 with Msg, not
                // as the 2003 failure.
                if (rtCode == 1) {
                    Message m = activity.handler.obtainMessage();
                    m.obj = msg;
                    m.what = 2001;
                    activity.handler.sendMessage(m);
                } else {
                    Message m = activity.handler.obtainMessage();
                    m.obj = msg;
                    m.what = 2002;
                    activity.handler.sendMessage(m);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.handler.sendEmptyMessage(2003);
            }
        } else {
            activity.handler.sendEmptyMessage(2003);
        }
    }
}
