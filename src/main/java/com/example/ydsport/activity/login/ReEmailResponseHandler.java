/*
 * Parses the response string carried in Message.obj and shows its Msg field in a long toast. If
 * parsing fails or Msg is missing, the JSONException path shows the connectwarn string instead, so
 * the user always gets one toast.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;

import org.json.JSONException;
import org.json.JSONObject;

class ReEmailResponseHandler extends Handler {
    final ReEmailActivity activity;

    ReEmailResponseHandler(ReEmailActivity reemailactivity) {
        super();
        activity = reemailactivity;
    }

    @Override
    public void handleMessage(Message message) {
        String s = (String) message.obj;
        try {
            JSONObject jsonobject = new JSONObject(
                    s);
            Toast
                    .makeText(activity, jsonobject.getString("Msg"), 1)
                    .show();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.connectwarn), Toast.LENGTH_LONG).show();
        }
    }
}
