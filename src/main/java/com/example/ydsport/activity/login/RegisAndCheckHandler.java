/*
 * Runs on the main thread and handles the two server replies of the register-and-activate screen.
 * Message 1001 carries the user-check reply from RegisAndCheckUserTask, and message 2001 carries
 * the activation reply from RegisAndCheckBindTask. In both cases the JSON RtCode decides the
 * outcome: zero or more goes on, a negative value shows the server's Msg in a toast. Message codes
 * other than these two are ignored.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RegisAndCheckHandler extends Handler {
    final RegisAndCheckActivity activity;

    RegisAndCheckHandler(RegisAndCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                String requestBind = (String) msg.obj;
                // A null or empty body gives the same generic failure toast as unparsable JSON.
                if (StringUtils.isNotEmpty(requestBind)) {
                    try {
                        JSONObject jsonObjectBind = new JSONObject(requestBind);
                        // optInt returns 0 when RtCode is missing or not numeric, and 0 passes the
                        // >= 0 test. For example, {"Msg":"x"} leads to registNew.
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
                            Intent intent = new Intent("REGIS_NEW_USER_SUCCESS");
                            // setPackage limits delivery to receivers inside this app's own
                            // package.
                            intent.setPackage(activity.getPackageName());
                            Bundle bundle = new Bundle();
                            // The extras use the keys "un" and "passward" exactly as spelled;
                            // receivers must read those same keys.
                            bundle.putString("un", activity.phoneNum);
                            bundle.putString("passward", activity.password);
                            intent.putExtras(bundle);
                            activity.sendBroadcast(intent);
                            // The screen closes only after the broadcast has been sent, so the
                            // phone and password fields are read while the activity is still open.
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
