/*
 * Dialog button handler created by RegisResponseHandler. It cancels the dialog that AlertDialogs
 * holds for the handler's RegisActivity.
 */
package com.example.ydsport.activity.login;

import android.app.Dialog;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class RegisDialogDismissListener implements View.OnClickListener {
    final RegisResponseHandler handler;

    RegisDialogDismissListener(RegisResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View arg0) {
        Dialog dialog = AlertDialogs.getDialog(handler.activity);
        dialog.cancel();
    }
}
