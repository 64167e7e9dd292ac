/*
 * Cancels the AlertDialogs dialog of the ActionCanActivity behind an ActionSubmitHandler and
 * leaves the activity open; the handler has already reset applying, so enrolling can be tried
 * again.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class SubmitDialogCancelListener implements View.OnClickListener {
    final ActionSubmitHandler handler;

    SubmitDialogCancelListener(ActionSubmitHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(handler.activity).cancel();
    }
}
