/*
 * Loads the groups whose players can move on to the next phase and reports to the activity's
 * handler. The handler gets 1001 with a list of MeChooseGroupDrawDto, 1002 with the server's Msg,
 * or 1003 when the response is empty or is not valid JSON. Before it checks the result code, the
 * task writes pageIndex, maxCount and checkedCount onto the activity, and NextPlayersHandler,
 * NextPlayersReceiver and NextPhaseClickListener read these values afterwards.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MeChooseGroupDrawDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoadNextPlayersTask implements Runnable {

    final MeMatchChooseNextPlayersAct activity;

    LoadNextPlayersTask(MeMatchChooseNextPlayersAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String request = SportApiClient.requestWithParams(activity.activity, activity.loadUrl);
        LogUtil.log("----request------" + request);
        if (StringUtils.isNotEmpty(request)) {
            try {
                JSONObject jsonObject = new JSONObject(request);
                int rtCode = jsonObject.optInt("RtCode");
                String msg = jsonObject.optString("Msg");
                // The three fields come from optInt, so a missing key gives 0, and they are
                // written even when RtCode is negative. A maxCount of 0 lets
                // NextPhaseClickListener submit without a confirmation.
                activity.pageIndex = jsonObject.optInt("GameEventItemId");
                activity.maxCount = jsonObject.optInt("PlayerInNextPhase");
                activity.checkedCount = jsonObject.optInt("NextPhaseEnrollMax");
                // Any non-negative RtCode counts as success here, while the submit tasks require
                // exactly 1.
                if (rtCode >= 0) {
                    JSONArray phase = jsonObject.getJSONArray("Phase");
                    // Only the first phase is read. If Phase or PhaseGroup is missing, or Phase is
                    // empty, a JSONException is thrown and the handler gets 1003.
                    JSONObject phaseObject = phase.getJSONObject(0);
                    JSONArray array = phaseObject.getJSONArray("PhaseGroup");
                    ArrayList<MeChooseGroupDrawDto> itemList = new ArrayList<MeChooseGroupDrawDto>();
                    for (int i = 0; i < array.length(); i++) {
                        MeChooseGroupDrawDto item = new MeChooseGroupDrawDto(array.getJSONObject(i));
                        itemList.add(item);
                    }
                    Message m = activity.handler.obtainMessage();
                    m.obj = itemList;
                    m.what = 1001;
                    activity.handler.sendMessage(m);
                } else {
                    Message m = activity.handler.obtainMessage();
                    m.obj = msg;
                    m.what = 1002;
                    activity.handler.sendMessage(m);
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
