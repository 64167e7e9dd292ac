/*
 * Click listener that, on any click, cancels the dialog AlertDialogs.getDialog returns for the
 * LoginActivity given at construction.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class LoginDialogCancelListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginDialogCancelListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    @Override
    public void onClick(View v) {
        com.example.ydsport.utils.AlertDialogs.getDialog(activity)
                .cancel();
    }
}
