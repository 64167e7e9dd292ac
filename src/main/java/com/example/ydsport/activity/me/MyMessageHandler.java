/*
 * Handles the message-list reply for MeMyMessageActivity. parseMessages loads the reply into the
 * activity's collection, then the adapter is refreshed and the loader closed.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class MyMessageHandler extends Handler {

    MeMyMessageActivity activity;

    MyMessageHandler(MeMyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String response = (String) msg.obj;
        // With a null reply none of these steps run, so the loader is not dismissed.
        if (null != response) {
            // RtCode and Msg are only read here. A JSON error is logged, and parsing below still
            // runs.
            try {
                JSONObject obj = new JSONObject(response);
                obj.getString("RtCode");
                obj.getString("Msg");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 将数据装入集合
            activity.parseMessages(response);
            activity.messageAdapter.notifyDataSetChanged();
            activity.loader.dismiss();
        }
    }

}
