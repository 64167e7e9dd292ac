/*
 * Builds the same m=25 URL as RePassWordSendClickListener, but passes it to
 * ReEmailActivity.sendResetEmail.
 */
package com.example.ydsport.activity.login;

import android.net.Uri;
import android.view.View;

import com.example.ydsport.utils.AppConfig;

class SendEmailClickListener implements View.OnClickListener {

    final ReEmailActivity activity;

    SendEmailClickListener(ReEmailActivity reemailactivity) {
        super();
        activity = reemailactivity;
    }

    @Override
    public void onClick(View v) {
        String s = (new StringBuilder())
                .append(AppConfig.baseUrl)
                .append("/User/UserHandle.ashx?")
                .append("m=25&")
                .append("email=")
                .append(Uri.encode(activity.emailInput.getText().toString()
                        .replaceAll(" ", ""))).toString();
        activity.sendResetEmail(s);
    }
}
