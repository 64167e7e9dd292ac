/*
 * Updates the get-code view on the UI thread from countdown ticks, where message.what is the
 * seconds left. Above 1 it shows, for example, "59s" and stays disabled. At 1 or below it is
 * re-enabled and the send label is restored.
 */
package com.example.ydsport.activity.wallet;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final WalletCheckPhoneNumAct activity;

    CountdownHandler(WalletCheckPhoneNumAct act) {
        this.activity = act;
    }

    public void handleMessage(Message message) {
        int i = message.what;
        if (i > 1) {
            activity.getCodeView.setText(i + "s");
            activity.getCodeView.setEnabled(false);
            return;
        }
        activity.getCodeView.setEnabled(true);
        activity.getCodeView.setText("发送验证码");
    }
}
