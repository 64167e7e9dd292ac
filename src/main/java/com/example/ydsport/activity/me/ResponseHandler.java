/*
 * Handler for the create or update response. It runs on the thread the handler was built on and
 * takes the raw response string in message.obj. It always dismisses the progress helper first. On
 * any failure it makes the submit layout clickable again so the user can retry; on success it
 * closes the screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseHandler extends Handler {
    final MeMyActionActivity activity;

    ResponseHandler(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        this.activity.helper.dismiss();
        String str = (String) message.obj;
        // SubmitRunnable passes a null obj when the request failed, which is reported as a network
        // error.
        if (str == null) {
            Toast.makeText(this.activity, "网络异常", Toast.LENGTH_LONG).show();
            this.activity.mySuLayout.setClickable(true);
            return;
        }
        LogUtil.log("------------reaponse-------" + str);
        try {
            JSONObject json = new JSONObject(str);
            int i = json.getInt("RtCode");
            String string = json.getString("Msg");
            // RtCode 1 means success: the activity finishes and broadcasts "receive", so that
            // other screens can refresh. Any other code keeps the screen open and shows the
            // server's Msg.
            if (i == 1) {
                this.activity.finish();
                this.activity.sendBroadcast(new Intent("receive"));
            } else {
                this.activity.mySuLayout.setClickable(true);
            }
            Toast.makeText(this.activity, string, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, "网络异常", Toast.LENGTH_LONG).show();
            this.activity.mySuLayout.setClickable(true);
        }
    }
}
