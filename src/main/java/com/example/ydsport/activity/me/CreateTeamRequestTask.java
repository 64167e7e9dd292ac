/*
 * Background job that posts the new team's name and the uploaded logo path to the team URL and
 * turns the JSON reply into a handler message: 10010 on success, 10011 with the server text
 * otherwise, and 1005 when the reply can't be parsed as JSON.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class CreateTeamRequestTask implements Runnable {
    final MeMyTeamCreateAct activity;
    CreateTeamRequestTask(MeMyTeamCreateAct activity) { this.activity = activity; }
    @Override
    public void run() {
        String creatTeamResult = SportApiClient.postForm(activity.activity, activity.teamUrl, RequestParams.teamParams(activity.teamNameEdit.getText().toString(), activity.logoPath));
        try {
            JSONObject rObj = new JSONObject(creatTeamResult);
            int RtCode = rObj.optInt("RtCode");
            String Msg = rObj.optString("Msg");
            // Only RtCode 1 counts as success; a missing field reads as 0 through optInt and takes
            // the error branch.
            if (RtCode == 1)
                activity.handler.sendEmptyMessage(10010);
            else {
                Message msg = activity.handler.obtainMessage();
                msg.what = 10011;
                msg.obj = Msg;
                activity.handler.sendMessage(msg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            activity.handler.sendEmptyMessage(1005);
        }
        LogUtil.log("----creatResult----"+creatTeamResult);
    }
}
