/*
 * Background task for the score list: it requests activity.matchUrl, reads the RtCode and Msg
 * envelope, and posts to activity.handler either the Data array as MyScoreListDto objects or the
 * server message.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MyScoreListDto;
import com.example.ydsport.utils.SportApiClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ScoreListLoader implements Runnable {

    final MyScoreListAct activity;

    ScoreListLoader(MyScoreListAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String string = SportApiClient.requestWithParams(activity,
                activity.matchUrl);
        // No reply and malformed JSON both post 1002.
        if (string != null) {

            try {
                JSONObject root_json = new JSONObject(string);
                // optInt yields 0 when RtCode is missing, and any value of 0 or above takes the
                // Data branch, so a reply without RtCode counts as success.
                int rscode = root_json.optInt("RtCode");
                String msg = root_json.optString("Msg");
                ArrayList<MyScoreListDto> scoreList = new ArrayList<MyScoreListDto>();
                if (rscode >= 0) {
                    // getJSONArray throws if Data is absent or not an array, so that case falls to
                    // the catch and posts 1002 instead of 1001.
                    JSONArray root_array = root_json.getJSONArray("Data");
                    for (int i = 0; i < root_array.length(); i++) {
                        JSONObject jsonObject = (JSONObject) root_array.get(i);
                        MyScoreListDto dto = new MyScoreListDto(jsonObject);
                        scoreList.add(dto);
                    }
                    Message message = activity.handler.obtainMessage();
                    message.what = 1001;
                    message.obj = scoreList;
                    activity.handler.sendMessage(message);

                } else {
                    // A negative RtCode forwards Msg with code 1003 for the handler to show.
                    Message message = activity.handler.obtainMessage();
                    message.what = 1003;
                    message.obj = msg;
                    activity.handler.sendMessage(message);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                activity.handler.sendEmptyMessage(1002);
            }

        } else {
            activity.handler.sendEmptyMessage(1002);
        }

    }

}
