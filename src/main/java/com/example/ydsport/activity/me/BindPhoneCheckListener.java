/*
 * Click handler for the get-code button on the phone-binding screen. If the phone field is empty
 * it shows a prompt and restores the code button. Otherwise it starts the countdown state and
 * sends the verification-code request.
 */
package com.example.ydsport.activity.me;

import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

class BindPhoneCheckListener implements View.OnClickListener {
    final MyBaseMessageBangDingPhoneNumAct activity;

    BindPhoneCheckListener(MyBaseMessageBangDingPhoneNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(activity.phoneEdit.getText().toString())) {
            Toast.makeText(activity.activity, "请输入手机号", Toast.LENGTH_SHORT).show();
            activity.resetCodeButton();
        } else {
            activity.startGetCode();
            activity.requestVerifyCode();
        }
    }
}
