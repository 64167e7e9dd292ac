/*
 * Builds the m=25 request URL from emailInput and passes it to
 * RePassWordActivity.sendPhoneResetRequest.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RePassWordSendClickListener implements View.OnClickListener {
    final RePassWordActivity activity;

    RePassWordSendClickListener(
            RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
    }

    @Override
    public void onClick(View view) {
        String s = (new StringBuilder())
                .append(com.example.ydsport.utils.AppConfig.baseUrl)
                .append("/User/UserHandle.ashx?")
                .append("m=25&")
                .append("email=")
                .append(android.net.Uri.encode(activity.emailInput.getText().toString()
                        .replaceAll(" ", ""))).toString();
        activity.sendPhoneResetRequest(s);
    }
}
