/*
 * Reacts to login-related broadcasts by changing LoginActivity's state. Each action string selects
 * one branch of an if-else chain, and actions that match none do nothing. The branches fill the
 * username field, finish the activity, clear the password with the stored QQ openId and token,
 * request app info, or open RegisActivity. After a registration, the REGIS_NEW_USER_SUCCESS branch
 * fills both fields from the extras. It then checks them with InputValidator and either shows a
 * warning dialog or starts a password login.
 */
package com.example.ydsport.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.InputValidator;
import com.example.ydsport.utils.LogUtil;

class LoginBroadcastReceiver extends BroadcastReceiver {

    final LoginActivity activity;

    LoginBroadcastReceiver(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions are compared by calling equals on getAction(), so every intent delivered here is
        // expected to carry an action.
        if (intent.getAction().equals("login")) {
            Bundle bundle = intent.getExtras();
            // The phone extra is the one RePassWordLoginHandler puts in its "login" broadcast.
            // getExtras is used without a null check, so a "login" intent must carry extras.
            String s = bundle.getString("phone");
            activity.usernameInput.setText(s);
        } else if (intent.getAction().equals("logout")) {
            activity.finish();
        } else if (intent.getAction().equals("xiaxian")) {
            Toast
                    .makeText(activity,
                            "\u4F60\u7684\u8D26\u53F7\u5728\u53E6\u4E00\u4E2A\u8BBE\u5907\u767B\u5F55\uFF0C\u4F60\u88AB\u8FEB\u4E0B\u7EBF",
                            0).show();
            // The xiaxian branch and the Tui branch reset the same three fields, and xiaxian also
            // shows a toast first. Both store "0" in qqOpenId and accessToken rather than null.
            activity.passwordInput.setText("");
            activity.qqOpenId = "0";
            activity.accessToken = "0";
        } else if (intent.getAction().equals("Tui")) {
            activity.passwordInput.setText("");
            activity.qqOpenId = "0";
            activity.accessToken = "0";
        } else if (intent.getAction().equals("ACTIVATE_USERNAME_SUCCESS")) {
            activity.requestAppInfo();
        } else if (intent.getAction().equals("JUMP_TO_REGIST_ACT")) {
            Intent registIntent = new Intent(activity, RegisActivity.class);
            activity.startActivity(registIntent);
        } else if (intent.getAction().equals("REGIS_NEW_USER_SUCCESS")) {
            LogUtil.log("--------REGIS_NEW_USER_SUCCESS------");
            Bundle extras = intent.getExtras();
            // Without extras this branch does nothing further, so neither the fields nor the login
            // change.
            if (extras != null) {
                activity.usernameInput
                        .setText(extras.getString("un"));
                activity.passwordInput.setText(extras
                        .getString("passward"));
                // loginType 1 is set before either outcome; NewLoginClickListener sets 2 for the
                // QQ path.
                activity.loginType = 1;
                // Both fields must pass InputValidator.isValid. If either fails, the warning
                // dialog is shown, ReceiverDialogCancelListener closes it, and no login request
                // starts.
                if ((!InputValidator
                        .isValid(activity.usernameInput) || !InputValidator
                        .isValid(activity.passwordInput))) {
                    AlertDialogs.showMessage(activity, activity
                            .getResources().getString(R.string.logininputwarn),
                            activity.getResources().getString(
                                    R.string.allright), new ReceiverDialogCancelListener(this));
                } else {
                    // The loading dialog is shown before startPasswordLogin is called, so it is
                    // already visible while the login request begins.
                    activity.loadingDialog.show(activity.getResources()
                            .getString(R.string.load));
                    activity.startPasswordLogin();
                    LogUtil.log("--------REGIS_NEW_USER_SUCCESS---HTTPLOAD---");
                }

            }

        }
    }
}
