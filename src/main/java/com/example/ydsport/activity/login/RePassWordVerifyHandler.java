/*
 * Checks a verification response for RePassWordActivity. It ignores a null obj. Otherwise it reads
 * RtCode and Msg and stores Msg in emptyText. Only RtCode "1" continues to startResetRequest,
 * unlike the "0" success code other handlers here test. Any other code shows Msg in a dialog that
 * RePassWordVerifyOkListener closes, and a parse failure shows connectwarn.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;

import org.json.JSONException;
import org.json.JSONObject;

class RePassWordVerifyHandler extends Handler {
    final RePassWordActivity activity;

    RePassWordVerifyHandler(
            RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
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
            String rtCode = jsonobject.getString("RtCode");
            String msg = jsonobject.getString("Msg");
            // emptyText is updated before the code is checked, so it holds the latest Msg on both
            // success and rejection.
            activity.emptyText = msg;
            if (!rtCode.equals("1"))
                com.example.ydsport.utils.AlertDialogs
                        .showMessage(
                                activity,
                                msg,
                                activity.getResources().getString(R.string.allright),
                                new RePassWordVerifyOkListener(
                                        this));
            else
                activity.startResetRequest();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            com.example.ydsport.utils.AlertDialogs
                    .showMessage(
                            activity,
                            activity.getResources().getString(R.string.connectwarn),
                            activity.getResources().getString(
                                    R.string.allright),
                            new RePassWordVerifyErrorListener(
                                    this));
        }
    }
}
