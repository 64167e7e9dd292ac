/*
 * Handles the reply that RequestTask posts for MessageAdapter2. It always hides the loading dialog
 * first. For a non-null reply, it parses the JSON, shows Msg in a long toast and sends a meMessage
 * broadcast. If the reply is not JSON or lacks RtCode or Msg, a JSONException skips both the toast
 * and the broadcast.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class MessageHandler extends Handler {
    final MessageAdapter2 owner;

    MessageHandler(MessageAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        String mresult = (String) msg.obj;
        owner.loadingDialog.hideLoading();
        if (mresult != null) {
            try {
                JSONObject json = new JSONObject(mresult);
                json.getString("RtCode");
                String Msg = json.getString("Msg");
                Toast.makeText(owner.context, Msg, Toast.LENGTH_LONG).show();
                Intent intent = new Intent("meMessage");
                owner.context.sendBroadcast(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
