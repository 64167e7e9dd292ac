/*
 * Click handler for LoginActivity. For the new_login_btn view it marks the login as type 2 and
 * starts a QQ login. autoLoginEnabled works as a one-shot guard, because it is cleared before
 * qqLogin runs. Repeated clicks therefore start no further login until other code sets the flag
 * back to true.
 */
package com.example.ydsport.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.ydsport.R;

class NewLoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    NewLoginClickListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        switch (view.getId()) {
            case R.id.new_login_btn:
                // loginType is set to 2 even when the guard blocks the login.
                activity.loginType = 2;
                if (activity.autoLoginEnabled) {
                    activity.autoLoginEnabled = false;
                    activity.qqLogin();
                }
                break;

            default:
                if (0 != 0)
                    context.startActivity(new Intent(context, null));
                break;
        }
    }
}
