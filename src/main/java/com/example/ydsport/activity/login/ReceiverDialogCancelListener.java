/*
 * Click listener that cancels the dialog AlertDialogs.getDialog returns for the LoginActivity of
 * LoginBroadcastReceiver, closing its invalid-input warning.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class ReceiverDialogCancelListener implements View.OnClickListener {
    final LoginBroadcastReceiver receiver;

    ReceiverDialogCancelListener(LoginBroadcastReceiver loginbroadcastreceiver) {
        super();
        receiver = loginbroadcastreceiver;
    }

    @Override
    public void onClick(View v) {
        com.example.ydsport.utils.AlertDialogs.getDialog(receiver.activity)
                .cancel();
    }
}
