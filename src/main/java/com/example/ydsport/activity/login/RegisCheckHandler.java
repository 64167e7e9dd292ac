/*
 * Runs on the main thread and handles the two server replies of the account-check screen. Message
 * 1001 is the user-check reply, which calls registNew on success. Message 2001 is the activation
 * reply. A JSON RtCode of zero or more counts as success, and a negative value shows the server's
 * Msg in a toast.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RegisCheckHandler extends Handler {
    final RegisCheckActivity activity;

    RegisCheckHandler(RegisCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                String requestBind = (String) msg.obj;
                // A null or empty body gives the generic failure toast, just as a JSONException
                // does.
                if (StringUtils.isNotEmpty(requestBind)) {
                    try {
                        JSONObject jsonObjectBind = new JSONObject(requestBind);
                        // optInt gives 0 when RtCode is missing or not numeric, so a reply without
                        // RtCode is treated as success.
                        int restCodeBind = jsonObjectBind.optInt("RtCode");
                        String messageBind = jsonObjectBind.optString("Msg");
                        if (restCodeBind >= 0) {
                            activity.registNew();
                        } else {
                            Toast.makeText(activity.activity, messageBind, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(activity.activity, "操作失败。。。", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity.activity, "操作失败。。。", Toast.LENGTH_SHORT).show();
                }
                break;

            case 2001:
                String requestNew = (String) msg.obj;
                if (StringUtils.isNotEmpty(requestNew)) {
                    try {
                        JSONObject jsonObject = new JSONObject(requestNew);
                        int restCode = jsonObject.optInt("RtCode");
                        String message = jsonObject.optString("Msg");
                        if (restCode >= 0) {
                            Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
                            // This broadcast has no package set and carries no extras; it only
                            // signals success, and the screen closes after it is sent.
                            activity.sendBroadcast(new Intent("ACTIVATE_USERNAME_SUCCESS"));
                            activity.finish();
                        } else {
                            Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(activity.activity, "操作失败。。。", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity.activity, "操作失败。。。", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
