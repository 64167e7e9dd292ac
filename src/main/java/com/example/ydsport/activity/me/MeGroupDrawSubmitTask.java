/*
 * Runnable that sends the group-combine request at combineUrl for the group-draw screen. Its
 * outcome reaches the activity's handler as 4001 with Msg when RtCode is 1, and as 4002 with Msg
 * otherwise. It arrives as 4003 when nothing usable comes back.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class MeGroupDrawSubmitTask implements Runnable {

    final MeMatchGroupDrawAct activity;

    MeGroupDrawSubmitTask(MeMatchGroupDrawAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        //数据请求
        String resp = SportApiClient.requestWithParams(activity.activity, activity.combineUrl);
        LogUtil.log("----request------" + resp);
        if (StringUtils.isNotEmpty(resp)) {
            try {
                JSONObject jsonObj = new JSONObject(resp);
                int rtcode = jsonObj.optInt("RtCode");
                String msg = jsonObj.optString("Msg");
                // A missing RtCode reads as 0, so it is reported as a failure carrying whatever
                // Msg held.
                if (rtcode == 1) {
                    Message msg1 = activity.handler.obtainMessage();
                    msg1.obj = msg;
                    msg1.what = 4001;
                    activity.handler.sendMessage(msg1);
                } else {
                    Message msg1 = activity.handler.obtainMessage();
                    msg1.obj = msg;
                    msg1.what = 4002;
                    activity.handler.sendMessage(msg1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Parse errors are printed and then reported like an empty reply, so the handler
                // sees one error code for both.
                activity.handler.sendEmptyMessage(4003);
            }

        } else {
            activity.handler.sendEmptyMessage(4003);
        }

    }
}
