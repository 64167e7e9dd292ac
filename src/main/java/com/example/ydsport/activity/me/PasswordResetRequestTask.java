/*
 * Calls the reset URL prepared on the password reset screen on a background thread and posts the
 * outcome to its handler. RtCode 1 posts what 1001. Any other value posts 1002, including a
 * missing RtCode, which optInt reads as 0. Both carry the server's Msg. An empty reply or bad JSON
 * posts 1002 with a fixed failure text.
 */
package com.example.ydsport.activity.me;

import android.os.Message;
import android.util.Log;

import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordResetRequestTask implements Runnable {

    final ResetPasswardAct activity;

    PasswordResetRequestTask(ResetPasswardAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String content = SportApiClient.requestWithParams(activity, activity.requestUrl);
        if (StringUtils.isNotEmpty(content)) {
            Log.e("http", "-----request----" + content);
            try {
                JSONObject object = new JSONObject(content);
                int RtCode = object.optInt("RtCode");
                if (RtCode == 1) {
                    Message message = activity.handler.obtainMessage();
                    message.what = 1001;
                    message.obj = object.optString("Msg");
                    activity.handler.sendMessage(message);
                } else {
                    Message message = activity.handler.obtainMessage();
                    message.what = 1002;
                    message.obj = object.optString("Msg");
                    activity.handler.sendMessage(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // obtainMessage with what and obj followed by sendToTarget reaches the same
                // handler as the sendMessage path above.
                activity.handler.obtainMessage(1002, "Request failed").sendToTarget();
            }
        } else {
            activity.handler.obtainMessage(1002, "Request failed").sendToTarget();
        }
    }

}
