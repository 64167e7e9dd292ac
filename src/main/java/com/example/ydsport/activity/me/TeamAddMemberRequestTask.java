/*
 * Background job that checks the typed ID-card number and name with SportApiClient.submitIdentity
 * and maps the JSON RtCode to a handler message. A positive code is passed on as the player id
 * with 1001. Zero means no matching player and sends 1002. A negative code sends 1003 with the
 * server's Msg.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class TeamAddMemberRequestTask implements Runnable {
    final MeMyTeamAddMemberAct activity;
    TeamAddMemberRequestTask(MeMyTeamAddMemberAct activity) { this.activity = activity; }
    @Override
    public void run() {
        String result = SportApiClient.submitIdentity(activity.idCardEdit.getText().toString().trim(), activity.nameEdit.getText().toString().trim(), activity.activity);
        try {
            JSONObject resultJson=new JSONObject(result);
            int RtCode=resultJson.optInt("RtCode");
            String Msg = resultJson.optString("Msg");
            if (RtCode > 0) {
                Message msg = activity.handler.obtainMessage();
                msg.what = 1001;
                msg.obj = RtCode;
                activity.handler.sendMessage(msg);
            } else if (RtCode == 0) {
                activity.handler.sendEmptyMessage(1002);
            } else {
                Message msg = activity.handler.obtainMessage();
                msg.what = 1003;
                msg.obj = Msg;
                activity.handler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An unparseable reply falls back to 1003 with a fixed failure text, so the screen
            // still gets a message and its loading dialog closes.
            Message msg = activity.handler.obtainMessage();
            msg.what = 1003;
            msg.obj = "添加失败";
            activity.handler.sendMessage(msg);
        }
    }
}
