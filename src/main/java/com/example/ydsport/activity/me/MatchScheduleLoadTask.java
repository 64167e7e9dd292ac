/*
 * Runnable that loads the knockout draw from drawUrl and flattens it into one list of schedule
 * entries for the player-change screen. Each PhaseGroup's Schedule array is appended in order. For
 * example, two groups with three and two matches give five entries, starting with the first
 * group's first match. The list goes to the handler as 1001. A negative RtCode sends Msg as 1002,
 * and an empty reply or bad JSON sends 1003.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MeMatchScheduleDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MatchScheduleLoadTask implements Runnable {

    final MeMatchKnockoutChangePlayersAct activity;

    MatchScheduleLoadTask(MeMatchKnockoutChangePlayersAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        //数据请求
        String resp = SportApiClient.requestWithParams(activity.activity, activity.drawUrl);
        LogUtil.log("----request------" + resp);
        if (StringUtils.isNotEmpty(resp)) {
            try {
                JSONObject jsonObj = new JSONObject(resp);
                int rtcode = jsonObj.optInt("RtCode");
                String msg = jsonObj.optString("Msg");
                // Unlike the submit tasks, any RtCode of 0 or above counts as success, including a
                // missing one.
                if (rtcode >= 0) {
                    ArrayList<MeMatchScheduleDto> allData = new ArrayList<MeMatchScheduleDto>();
                    // getJSONArray throws when PhaseGroup or any Schedule is absent, which lands
                    // in the 1003 path instead of delivering a partial list.
                    JSONArray phaseGroup = jsonObj.getJSONArray("PhaseGroup");
                    for (int i = 0; i < phaseGroup.length(); i++) {
                        JSONObject jsonObj2 = phaseGroup.getJSONObject(i);
                        JSONArray scheduleJson = jsonObj2.getJSONArray("Schedule");
                        for (int j = 0; j < scheduleJson.length(); j++) {
                            allData.add(new MeMatchScheduleDto(scheduleJson.getJSONObject(j)));
                        }
                    }
                    Message msg1 = activity.handler.obtainMessage();
                    msg1.obj = allData;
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
                activity.handler.sendEmptyMessage(1003);
            }

        } else {
            activity.handler.sendEmptyMessage(1003);
        }

    }

}
