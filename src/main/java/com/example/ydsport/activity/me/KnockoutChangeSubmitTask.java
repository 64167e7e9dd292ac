/*
 * Runnable that sends the player-change request at playersUrl and reports the outcome to the
 * activity's handler. It posts 2001 with the server message when RtCode is 1, 2002 with the
 * message for any other code, and 2003 when the reply is empty or is not JSON.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class KnockoutChangeSubmitTask implements Runnable{

    final MeMatchKnockoutChangePlayersAct activity;
    KnockoutChangeSubmitTask(MeMatchKnockoutChangePlayersAct act){
        this.activity=act;
    }
    @Override
    public void run() {
        //数据请求
        String resp = SportApiClient.requestWithParams(activity.activity, activity.playersUrl);
        LogUtil.log("----request------" + resp);
        if (StringUtils.isNotEmpty(resp)) {
            try {
                JSONObject jsonObj = new JSONObject(resp);
                // optInt gives 0 when RtCode is missing, which falls into the 2002 branch;
                // optString gives an empty message in the same case.
                int rtcode = jsonObj.optInt("RtCode");
                String msg = jsonObj.optString("Msg");
                if (rtcode == 1) {
                    // obtainMessage takes a pooled Message already aimed at this handler.
                    Message msg1 = activity.handler.obtainMessage();
                    msg1.obj = msg;
                    msg1.what = 2001;
                    activity.handler.sendMessage(msg1);
                } else {
                    Message msg1 = activity.handler.obtainMessage();
                    msg1.obj = msg;
                    msg1.what = 2002;
                    activity.handler.sendMessage(msg1);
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
