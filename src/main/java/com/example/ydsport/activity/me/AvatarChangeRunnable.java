/*
 * Sends the avatar-change request held in the activity's matchUrl on a worker thread, then reports
 * the result to the activity's uiHandler. An RtCode of 1 becomes message 1003 and any other code
 * becomes 1004, each carrying the server's Msg text. A null reply or unparseable JSON sends an
 * empty 1004.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarChangeRunnable implements Runnable {
    final MySportersInfoAct activity;

    AvatarChangeRunnable(MySportersInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(activity.activity, activity.matchUrl);
        LogUtil.log("--------" + result);
        if (result != null) {
            try {
                JSONObject jsonObj = new JSONObject(result);
                // optInt yields 0 when RtCode is missing, so a reply without it takes the 1004
                // branch.
                int code = jsonObj.optInt("RtCode");
                if (code == 1) {
                    Message msg = activity.uiHandler.obtainMessage();
                    msg.what = 1003;
                    msg.obj = jsonObj.optString("Msg");
                    activity.uiHandler.sendMessage(msg);
                } else {
                    Message msg = activity.uiHandler.obtainMessage();
                    msg.what = 1004;
                    msg.obj = jsonObj.optString("Msg");
                    activity.uiHandler.sendMessage(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure uses the same 1004 code as a server refusal, but with no Msg
                // attached.
                activity.uiHandler.sendEmptyMessage(1004);
            }
        } else {
            activity.uiHandler.sendEmptyMessage(1004);
        }
    }
}
