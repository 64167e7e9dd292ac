/*
 * Cancels the AlertDialogs dialog of the ActionCanActivity behind an ActionSubmitHandler and then
 * finishes that activity; it is attached to the alert shown when enrollment fails.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class SubmitDialogDismissListener implements View.OnClickListener {
    final ActionSubmitHandler handler;

    SubmitDialogDismissListener(ActionSubmitHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(handler.activity).cancel();
        handler.activity.finish();
    }
}
