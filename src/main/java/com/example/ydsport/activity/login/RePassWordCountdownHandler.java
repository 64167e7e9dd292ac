/*
 * Updates RePassWordActivity's resendButton from countdown messages. Each text is displayed, and
 * the button stays disabled while the leading number is above 1. At 1 or below the button is
 * re-enabled and relabelled, so "1 s" never stays on screen. Text without a leading integer makes
 * parseInt throw NumberFormatException.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

class RePassWordCountdownHandler extends Handler {
    final RePassWordActivity activity;

    RePassWordCountdownHandler(
            RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
    }

    @Override
    public void handleMessage(Message message) {
        String s = (String) message.obj;
        activity.resendButton.setText(s);
        // the text has the form "<seconds> s"
        if (Integer.parseInt(s.split(" ")[0]) > 1)
            activity.resendButton.setEnabled(false);
        else {
            activity.resendButton.setEnabled(true);
            activity.resendButton.setText("\u53D1\u9001\u9A8C\u8BC1\u7801");
        }
    }
}
