/*
 * Click listener that, on any click, cancels the dialog AlertDialogs.getDialog returns for the
 * activity held by the LoginResultHandler given at construction.
 */
package com.example.ydsport.activity.login;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class HolderDialogCancelListener implements View.OnClickListener {
    final LoginResultHandler resultHandler;

    HolderDialogCancelListener(LoginResultHandler holder) {
        super();
        resultHandler = holder;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(resultHandler.activity).cancel();
    }
}
