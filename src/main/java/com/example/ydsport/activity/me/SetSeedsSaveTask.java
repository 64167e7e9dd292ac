/*
 * Sends the chosen seeds by requesting saveSeedsUrl and reports the outcome to the handler. An
 * RtCode of exactly 1 sends 2001 with Msg, and any other code sends 2002 with Msg. An empty reply
 * or a JSONException sends 2003.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SetSeedsSaveTask implements Runnable {
    final MeMatchSetSeedsAct activity;

    SetSeedsSaveTask(MeMatchSetSeedsAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String request = SportApiClient.requestWithParams(activity.activity, activity.saveSeedsUrl);
        LogUtil.log("----request------" + request);
        if (StringUtils.isNotEmpty(request)) {
            try {
                JSONObject object = new JSONObject(request);
                int code = object.optInt("RtCode");
                String message = object.optString("Msg");
                // Success is exactly 1; a missing RtCode reads as 0 and becomes 2002. Only 2001
                // lets the handler continue with loadByMode(pendingCount).
                if (code == 1) {
                    Message msg = activity.handler.obtainMessage();
                    msg.obj = message;
                    msg.what = 2001;
                    activity.handler.sendMessage(msg);
                } else {
                    Message msg = activity.handler.obtainMessage();
                    msg.obj = message;
                    msg.what = 2002;
                    activity.handler.sendMessage(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed reply and an empty reply both end as 2003, so nothing is chained
                // after the save.
                activity.handler.sendEmptyMessage(2003);
            }
        } else {
            activity.handler.sendEmptyMessage(2003);
        }
    }
}
