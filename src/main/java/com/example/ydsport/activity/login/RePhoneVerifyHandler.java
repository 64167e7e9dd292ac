/*
 * Checks a verification response for RePhoneActivity. It ignores a null obj. RtCode "1" leads to
 * startPhoneCheckRequest, and any other code shows Msg in a dialog that RePhoneVerifyErrorListener
 * closes. A JSON failure is only printed, so the user sees nothing.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;

import org.json.JSONException;
import org.json.JSONObject;

class RePhoneVerifyHandler extends Handler {

    final RePhoneActivity activity;

    RePhoneVerifyHandler(RePhoneActivity rephoneactivity) {
        super();
        activity = rephoneactivity;
    }

    @Override
    public void handleMessage(Message message) {
        String s = (String) message.obj;
        if (s == null) {
            return;
        }
        try {
            JSONObject jsonobject = new JSONObject(
                    s);
            // Both keys are read before the branch, so a response missing Msg fails even when
            // RtCode is "1".
            String rtCode = jsonobject.getString("RtCode");
            String msg = jsonobject.getString("Msg");
            if (!rtCode.equals("1"))
                com.example.ydsport.utils.AlertDialogs
                        .showMessage(
                                activity,
                                msg,
                                activity.getResources().getString(R.string.allright),
                                new RePhoneVerifyErrorListener(
                                        this));
            else
                activity.startPhoneCheckRequest();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
