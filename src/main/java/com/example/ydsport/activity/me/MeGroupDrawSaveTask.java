/*
 * Runnable that sends the request built in pageUrl for the group-draw screen and reports back with
 * codes 3001 to 3003. It posts 3001 with Msg when RtCode is 0 or more, and 3002 with Msg when it
 * is negative. It posts 3003 on an empty reply or unparsable JSON.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class MeGroupDrawSaveTask implements Runnable {

    final MeMatchGroupDrawAct activity;

    MeGroupDrawSaveTask(MeMatchGroupDrawAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        //数据请求
        String resp = SportApiClient.requestWithParams(activity.activity, activity.pageUrl);
        LogUtil.log("----request------" + resp);
        if (StringUtils.isNotEmpty(resp)) {
            try {
                JSONObject jsonObj = new JSONObject(resp);
                int rtcode = jsonObj.optInt("RtCode");
                String msg = jsonObj.optString("Msg");
                // A reply without RtCode reads as 0 and therefore counts as success.
                if (rtcode >= 0) {
                    Message msg1 = activity.handler.obtainMessage();
                    msg1.obj = msg;
                    msg1.what = 3001;
                    activity.handler.sendMessage(msg1);
                } else {
                    Message msg1 = activity.handler.obtainMessage();
                    msg1.obj = msg;
                    msg1.what = 3002;
                    activity.handler.sendMessage(msg1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.handler.sendEmptyMessage(3003);
            }

        } else {
            activity.handler.sendEmptyMessage(3003);
        }

    }
}
