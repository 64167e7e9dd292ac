/*
 * Worker-thread task that deletes the team at a given list position through Team.ashx with m=3. It
 * reports the outcome to the activity's handlerOne: code 10010 on RtCode 1, otherwise code 10011
 * with a message.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteTeamTask implements Runnable {

    final ActionChoseTeamActivity activity;

    final int position;

    DeleteTeamTask(final ActionChoseTeamActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // The team id is read from the activity's list on this worker thread, at the position
        // fixed when the task was created.
        String urlStr = AppConfig.baseUrl + "/Match/Team.ashx?m=3&team_id=" + activity.teams.get(position).getTeamId();
        String response = SportApiClient.requestWithParams(activity.activity, urlStr);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            // optInt and optString give 0 and an empty string for missing keys, so a body without
            // RtCode counts as a failure and posts an empty message.
            int rtCode = jsonObject.optInt("RtCode");
            String msg = jsonObject.optString("Msg");
            if (rtCode == 1) {
                activity.handlerOne.sendEmptyMessage(10010);
            } else {
                Message message = activity.handlerOne.obtainMessage();
                message.what = 10011;
                message.obj = msg;
                activity.handlerOne.sendMessage(message);
            }
        } catch (JSONException e) {
            // A body that cannot be parsed still reports failure, using a fixed retry message
            // instead of one from the server.
            e.printStackTrace();
            Message message = activity.handlerOne.obtainMessage();
            message.what = 10011;
            message.obj = "删除失败，请稍后重试";
            activity.handlerOne.sendMessage(message);
        }
    }
}
