/*
 * Handles the response string that UrlRequestRunnable posts for GameEventAdapter. A null response
 * is ignored. A JSON object with RtCode 1 shows its Msg in a long Toast and broadcasts an Intent
 * with action "xgname". Any other RtCode does nothing, and malformed JSON or a missing key only
 * prints a stack trace.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class NameUpdateHandler extends Handler {
    final GameEventAdapter owner;

    NameUpdateHandler(GameEventAdapter owner) {
        this.owner = owner;
    }

    public void handleMessage(Message message) {
        String str = (String) message.obj;
        LogUtil.log("-----------request--------" + str);
        if (str == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("RtCode") == 1) {
                Toast.makeText(this.owner.context, jSONObject.getString("Msg"), Toast.LENGTH_LONG).show();
                this.owner.context.sendBroadcast(new Intent("xgname"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
