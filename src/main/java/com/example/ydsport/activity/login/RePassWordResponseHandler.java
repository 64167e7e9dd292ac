/*
 * Shows Msg from the JSON response in a toast and finishes RePassWordActivity when RtCode is "0".
 * Msg is read first, so a response without Msg never reaches the RtCode check. Any JSON failure
 * shows the connectwarn dialog, and RePassWordErrorListener dismisses it.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;

import org.json.JSONException;
import org.json.JSONObject;

class RePassWordResponseHandler extends Handler {
    final RePassWordActivity activity;

    RePassWordResponseHandler(
            RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
    }

    @Override
    public void handleMessage(Message message) {
        String s = (String) message.obj;
        try {
            JSONObject jsonobject = new JSONObject(s);
            Toast
                    .makeText(activity, jsonobject.getString("Msg"), 1)
                    .show();
            // RtCode is compared as a string, so the finish happens only for the exact text "0".
            if (jsonobject.getString("RtCode").equals("0"))
                activity.finish();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            com.example.ydsport.utils.AlertDialogs
                    .showMessage(
                            activity,
                            activity.getResources().getString(R.string.connectwarn),
                            activity.getResources().getString(
                                    R.string.allright),
                            new RePassWordErrorListener(
                                    this));
        }
    }
}
