/*
 * Confirm action after a successful password reset. It starts the login screen, cancels the dialog
 * obtained from AlertDialogs, clears the stored login and finishes every activity tracked by the
 * application object, in that order, reaching the screen through the handler's activity.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoginUtils;

class PasswordResetLoginListener implements View.OnClickListener {

    final PasswordResetHandler handler;

    PasswordResetLoginListener(PasswordResetHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.activity.startActivity(new Intent(handler.activity.activity, LoginActivity.class));
        AlertDialogs.getDialog(handler.activity.activity).cancel();
        LoginUtils.clearLogin(handler.activity.activity);
        Application_ttd.getInstance().finishAllActivities();
    }

}
