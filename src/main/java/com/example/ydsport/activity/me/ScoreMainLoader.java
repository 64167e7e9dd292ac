/*
 * Background task that loads the user's score totals: it builds the request URL, stores it in
 * activity.remarks, calls the API and posts the outcome to activity.handler for ScoreMainHandler.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MeMyScoreTotalDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ScoreMainLoader implements Runnable {
    final MyScoreMainAct activity;

    ScoreMainLoader(MyScoreMainAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // remarks is overwritten with the request URL on every run.
        activity.remarks = AppConfig.baseUrl
                + "/Match/Match2016.ashx?m=1";
        String string = SportApiClient.requestWithParams(activity.activity,
                activity.remarks);
        LogUtil.log("----------request-------" + string);
        // Null or empty replies and JSON errors both post 1003.
        if (StringUtils.isNotEmpty(string)) {
            try {
                JSONObject root_json = new JSONObject(string);
                int rscode = root_json.optInt("RtCode");
                String msg = root_json.optString("Msg");
                // An RtCode of 0 or above counts as success; Msg is then kept as the screen title
                // rather than shown as an error.
                if (rscode >= 0) {
                    activity.titleText = msg;
                    // The DTO is built from a second parse of the whole reply, so
                    // MeMyScoreTotalDto reads its values from the top-level object, not a nested
                    // field.
                    JSONObject data_json = new JSONObject(string);
                    MeMyScoreTotalDto dto = new MeMyScoreTotalDto(data_json);
                    Message message = activity.handler.obtainMessage();
                    message.obj = dto;
                    message.what = 1001;
                    activity.handler.sendMessage(message);
                } else {
                    // A negative RtCode posts Msg with 1002, which the handler shows as a toast.
                    Message message = activity.handler.obtainMessage();
                    message.obj = msg;
                    message.what = 1002;
                    activity.handler.sendMessage(message);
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
