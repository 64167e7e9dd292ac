/*
 * Background job that fetches the user's teams from the list screen's URL and posts the outcome to
 * its handler. RtCode 0 means no teams and sends 1002. RtCode 1 turns each Content element into a
 * MyTeamListDto and sends the list with 1001. Other codes and parse failures send 1003.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MyTeamListDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TeamListLoadTask implements Runnable {
    final MeMyTeamListAct activity;

    TeamListLoadTask(MeMyTeamListAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String URL = activity.teamUrl;
        String data = SportApiClient.requestWithParams(activity.activity, URL);
        LogUtil.log("----request----" + data);
        try {
            JSONObject wrapper = new JSONObject(data);
            int RtCode = wrapper.optInt("RtCode");
            String Msg = wrapper.optString("Msg");
            if (RtCode == 0) {
                activity.handler.sendEmptyMessage(1002);
            } else if (RtCode == 1) {
                // getJSONArray throws when Content is missing or is not an array, which ends in
                // the 1003 path; an empty array yields an empty list.
                JSONArray dataArr = wrapper.getJSONArray("Content");
                ArrayList<MyTeamListDto> teamData = new ArrayList<>();
                for (int i = 0, len = dataArr.length(); i < len; i++) {
                    JSONObject itemObj = dataArr.getJSONObject(i);
                    MyTeamListDto dto = new MyTeamListDto(itemObj);
                    teamData.add(dto);
                }
                Message msg = activity.handler.obtainMessage();
                msg.what = 1001;
                msg.obj = teamData;
                activity.handler.sendMessage(msg);
            } else {
                activity.handler.sendEmptyMessage(1003);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(1003);
        }
    }
}
