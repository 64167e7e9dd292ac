/*
 * Turns the countdown text posted by RePhoneCountdownTask into resend-button state. The button
 * stays disabled while more than one second is left, and goes back to its send label once the
 * count reaches 1.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

class RePhoneCountdownHandler extends Handler {
    final RePhoneActivity activity;

    RePhoneCountdownHandler(RePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String time = (String) msg.obj;
        activity.resendButton.setText(time);
        // seconds left, taken from text such as "59 s"
        String timeValue = time.split(" ")[0];
        // Only the number before the first space is parsed. For example, "1 s" gives j = 1, which
        // re-enables the button and replaces the "1 s" text just set above.
        int j = Integer.parseInt(timeValue);
        if (j > 1) {
            activity.resendButton.setEnabled(false);
        } else {
            activity.resendButton.setEnabled(true);
            activity.resendButton.setText("发送验证码");
        }
    }
}
