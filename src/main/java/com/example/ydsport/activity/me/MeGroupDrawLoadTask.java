/*
 * Runnable that loads the group draw from drawUrl and gives the group-draw screen one
 * MeChooseGroupDrawDto per entry of the first phase's PhaseGroup array. Results reach the
 * activity's handler as 1001 with the list, or 1002 with Msg when RtCode is negative. They arrive
 * as 1003 when the reply is empty or cannot be parsed.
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

class MeGroupDrawLoadTask implements Runnable {

    final MeMatchGroupDrawAct activity;

    MeGroupDrawLoadTask(MeMatchGroupDrawAct act) {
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
                if (rtcode >= 0) {
                    // Only index 0 of Phase is read, so later phases are ignored. An empty or
                    // missing Phase array throws into the 1003 path.
                    JSONObject jsonObj2 = jsonObj.getJSONArray("Phase").getJSONObject(0);
                    JSONArray drawJson = jsonObj2.getJSONArray("PhaseGroup");
                    ArrayList<MeChooseGroupDrawDto> drawlist = new ArrayList<MeChooseGroupDrawDto>();

                    // List order follows the JSON array, so entry i of the list is PhaseGroup i.
                    for (int i = 0; i < drawJson.length(); i++) {
                        drawlist.add(new MeChooseGroupDrawDto(drawJson.getJSONObject(i)));
                    }

                    Message msg1 = activity.handler.obtainMessage();
                    msg1.obj = drawlist;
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
