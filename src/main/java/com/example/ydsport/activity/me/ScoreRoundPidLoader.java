/*
 * Background task that asks the API for the match status and posts its RtCode value as a page id
 * to MyScoreDetailHandler under code 1004.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class ScoreRoundPidLoader implements Runnable {

    final MyScoreDetailAct activity;

    ScoreRoundPidLoader(MyScoreDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String string = SportApiClient.sendMatchStatus(activity.activity);
        LogUtil.log("----response----" + string);

        try {
            JSONObject jsonObject = new JSONObject(string);
            // RtCode serves as the page id; a missing field gives 0, which the handler treats as
            // no page and so adds no share listener.
            int pid = jsonObject.optInt("RtCode");
            Message message = activity.handler.obtainMessage();
            message.obj = pid;
            message.what = 1004;
            activity.handler.sendMessage(message);

        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure posts code 1005 with no payload.
            activity.handler.sendEmptyMessage(1005);
        }

    }

}
