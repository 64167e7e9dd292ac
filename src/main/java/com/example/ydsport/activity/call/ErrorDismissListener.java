/*
 * Button listener for the connection warning shown by ActionLoadHandler; it cancels the dialog
 * that AlertDialogs holds for that handler's activity.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ErrorDismissListener implements View.OnClickListener {
    final ActionLoadHandler handler;

    ErrorDismissListener(ActionLoadHandler param) {
        this.handler = param;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(this.handler.activity).cancel();
    }
}
