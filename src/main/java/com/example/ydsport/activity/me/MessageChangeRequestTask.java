/*
 * Background job that posts activity.params to the user endpoint and reports to
 * MessageChangeHandler. It sends message 1 only when RtCode is 0, and message 2 for any other
 * code, an empty response or any exception.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONObject;

class MessageChangeRequestTask implements Runnable {
    final MyBaseMessageChangeAct activity;

    MessageChangeRequestTask(MyBaseMessageChangeAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            String response = SportApiClient.postForm(activity.activity, AppConfig.userHandleUrl, activity.params);
            if (StringUtils.isNotEmpty(response)) {
                JSONObject object = new JSONObject(response);
                int status = object.optInt("RtCode");
                // Success here is RtCode 0, unlike the bind and feedback tasks, which treat 1 as
                // success. Because optInt also gives 0 for a missing RtCode, a reply without that
                // key counts as success.
                if (status == 0) {
                    activity.handler.sendEmptyMessage(1);
                } else {
                    activity.handler.sendEmptyMessage(2);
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
