/*
 * Shows the server's Msg text for a request made from MeMyAllMessageActivity as a long toast, then
 * closes the loading dialog.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class MyAllMessageHandler extends Handler {

    MeMyAllMessageActivity activity;

    MyAllMessageHandler(MeMyAllMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String response = (String) msg.obj;
        if (null != response) {
            // The loader is closed after the toast and also after a JSON error. A null reply skips
            // both steps, so the loader stays shown.
            try {
                JSONObject obj = new JSONObject(response);
                obj.getString("RtCode");
                String Msg = obj.getString("Msg");
                Toast.makeText(activity, Msg, Toast.LENGTH_LONG).show();
                activity.loader.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                activity.loader.dismiss();
            }
        }
    }

}
