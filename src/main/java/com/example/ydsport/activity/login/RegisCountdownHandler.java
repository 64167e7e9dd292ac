/*
 * Turns the countdown text posted by RegisCountdownTask into sendCodeButton state. The button
 * stays disabled while more than one second remains, and is re-enabled with its send label once
 * the count reaches 1.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

class RegisCountdownHandler extends Handler {
    final RegisActivity activity;

    RegisCountdownHandler(RegisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String time = (String) msg.obj;
        activity.sendCodeButton.setText(time);

        // seconds left, taken from text such as "59 s"
        String timeValue = time.split(" ")[0];

        // For example, "59 s" gives j = 59 and keeps the button disabled, while "1 s" gives j = 1
        // and restores it.
        int j = Integer.parseInt(timeValue);
        if (j > 1) {
            activity.sendCodeButton.setEnabled(false);
        } else {
            activity.sendCodeButton.setEnabled(true);
            activity.sendCodeButton.setText("发送验证码");
        }

    }
}
