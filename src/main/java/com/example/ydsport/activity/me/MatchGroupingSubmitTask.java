/*
 * Runnable that calls groupingUrl for the grouping-success screen and turns the reply into a
 * handler message. It posts 1001 carrying Msg when RtCode equals 1, and 1002 carrying Msg
 * otherwise. It posts 1003 with no payload on an empty reply or a JSON parse error.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class MatchGroupingSubmitTask implements Runnable {

    final MeMatchGroupingSuccessAct activity;

    MatchGroupingSubmitTask(MeMatchGroupingSuccessAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        //数据请求
        String resp = SportApiClient.requestWithParams(activity.activity, activity.groupingUrl);
        LogUtil.log("----request------" + resp);
        if (StringUtils.isNotEmpty(resp)) {
            try {
                JSONObject jsonObj = new JSONObject(resp);
                int rtcode = jsonObj.optInt("RtCode");
                String msg = jsonObj.optString("Msg");
                // Only exactly 1 counts as success here; 0, a missing code or any negative value
                // goes to 1002.
                if (rtcode == 1) {
                    Message msg1 = activity.handler.obtainMessage();
                    msg1.obj = msg;
                    msg1.what = 1001;
                    activity.handler.sendMessage(msg1);
                } else {
                    Message msg1 = activity.handler.obtainMessage();
                    msg1.obj = msg;
                    msg1.what = 1002;
                    activity.handler.sendMessage(msg1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure is reported with the same code as an empty reply, so the handler
                // shows one generic failure for both.
                activity.handler.sendEmptyMessage(1003);
            }

        } else {
            activity.handler.sendEmptyMessage(1003);
        }

    }

}
