/*
 * Background job that requests activity.requestUrl and maps the JSON reply to FeedBackHandler
 * codes. It sends 2001 with Msg when RtCode is 1 and 2002 with Msg for any other RtCode. It sends
 * 2003 when the response is empty or is not valid JSON. Only JSONException is caught here.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

class FeedBackRequestTask implements Runnable {
    final MyFeedBackAct activity;

    FeedBackRequestTask(MyFeedBackAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String response = SportApiClient.requestWithParams(activity.activity, activity.requestUrl);
        if (StringUtils.isNotEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                // optInt returns 0 when RtCode is absent, so such a reply ends in the 2002 branch.
                int status = object.optInt("RtCode");
                String message = object.optString("Msg");
                if (status == 1) {
                    Message msg = activity.handler.obtainMessage();
                    msg.obj = message;
                    msg.what = 2001;
                    activity.handler.sendMessage(msg);
                } else {
                    Message msg = activity.handler.obtainMessage();
                    msg.obj = message;
                    msg.what = 2002;
                    activity.handler.sendMessage(msg);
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
