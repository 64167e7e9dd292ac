/*
 * Shows the seconds left on getCodeView, read from msg.what as sent by RegisAndCheckCountdownTask.
 * A value above 1, such as 45, shows "45s" and disables the view; 1 or less re-enables it with the
 * send label.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

class RegisAndCheckCountdownHandler extends Handler {
    final RegisAndCheckActivity activity;

    RegisAndCheckCountdownHandler(RegisAndCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int j = msg.what;
        if (j > 1) {
            activity.getCodeView.setText(j + "s");
            activity.getCodeView.setEnabled(false);
        } else {
            activity.getCodeView.setEnabled(true);
            activity.getCodeView.setText("发送验证码");
        }
    }
}
