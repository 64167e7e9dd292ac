/*
 * Click handler for the error alert's button from ActionDataHandler; it cancels the dialog that
 * AlertDialogs returns for the owning activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ActionErrorDialogListener implements View.OnClickListener {
    final ActionDataHandler owner;

    ActionErrorDialogListener(ActionDataHandler paramActionDataHandler) {
        this.owner = paramActionDataHandler;
    }

    public void onClick(View paramView) {
        AlertDialogs.getDialog(this.owner.activity).cancel();
    }
}
