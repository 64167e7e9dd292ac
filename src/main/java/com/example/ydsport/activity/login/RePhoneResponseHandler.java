/*
 * Shows the Msg field of the JSON response for RePhoneActivity in a toast. If the string does not
 * parse or lacks Msg, the JSONException path shows the connectwarn string in a toast instead, so
 * the user always gets one toast.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;

import org.json.JSONException;
import org.json.JSONObject;

class RePhoneResponseHandler extends Handler {
    final RePhoneActivity activity;

    RePhoneResponseHandler(RePhoneActivity rephoneactivity) {
        super();
        activity = rephoneactivity;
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
            Toast
                    .makeText(activity, activity.getResources().getString(R.string.connectwarn), 1)
                    .show();
        }
    }
}
