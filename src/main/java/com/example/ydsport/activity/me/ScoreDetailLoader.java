/*
 * Background task for the match detail screen: it fetches activity.matchUrl, parses the reply as a
 * JSON array of MyScoreDetailDto and posts the list to activity.handler, which
 * MyScoreDetailHandler handles on the main thread.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MyScoreDetailDto;
import com.example.ydsport.utils.SportApiClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ScoreDetailLoader implements Runnable {

    final MyScoreDetailAct activity;

    ScoreDetailLoader(MyScoreDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String string = SportApiClient.requestWithParams(activity,
                activity.matchUrl);
        // A null reply and a JSON parse failure both end in message 1002, so the handler shows the
        // same network toast for either.
        if (string != null) {

            try {
                JSONArray root_array = new JSONArray(string);
                ArrayList<MyScoreDetailDto> detailDtos = new ArrayList<MyScoreDetailDto>();
                // An empty array still posts 1001 with an empty list, which the handler shows as
                // an empty expandable list.
                for (int i = 0; i < root_array.length(); i++) {
                    JSONObject jsonObject = (JSONObject) root_array.get(i);
                    MyScoreDetailDto dto = new MyScoreDetailDto(jsonObject);
                    detailDtos.add(dto);
                }
                Message message = activity.handler.obtainMessage();
                message.what = 1001;
                message.obj = detailDtos;
                activity.handler.sendMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
                activity.handler.sendEmptyMessage(1002);
            }

        } else {
            activity.handler.sendEmptyMessage(1002);
        }

    }

}
