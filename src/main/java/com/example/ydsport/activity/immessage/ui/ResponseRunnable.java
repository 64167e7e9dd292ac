/*
 * Worker-thread body for loadMessages. It calls SportApiClient.sendMatchStatus, logs the reply,
 * and posts RtCode in arg1 and Msg in obj as message 1101 for handleRegisterResult.
 */
package com.example.ydsport.activity.immessage.ui;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseRunnable implements Runnable {

    final NotifyMessageAdapter adapter;

    ResponseRunnable(NotifyMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        String response = SportApiClient.sendMatchStatus(adapter.activity);
        LogUtil.log("----response----" + response);

        try {
            JSONObject jObject = new JSONObject(response);

            // optInt and optString fall back to 0 and an empty string, so a reply without RtCode
            // is treated as code 0 and opens registration.
            int code = jObject.optInt("RtCode");
            String message = jObject.optString("Msg");

            Message msg = adapter.handler.obtainMessage();
            msg.arg1 = code;
            msg.obj = message;
            msg.what = 1101;

            adapter.handler.sendMessage(msg);

        } catch (JSONException e) {
            e.printStackTrace();
            // Unparseable replies send 1102, which MessageHandler has no case for, so only the
            // loading dialog is dismissed.
            adapter.handler.sendEmptyMessage(1102);
        }
    }
}
