/*
 * Validates the phone-check form before moving on to password setup. The phone and code must be
 * non-empty, and the code must equal the vCode received from the server. Each failure shows a
 * toast and keeps the user on this screen.
 */
package com.example.ydsport.activity.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

class NextStepClickListener implements View.OnClickListener {
    final WalletCheckPhoneNumAct activity;

    NextStepClickListener(WalletCheckPhoneNumAct act) {
        this.activity = act;
    }

    public void onClick(View view) {
        if (StringUtils.isEmpty(activity.phoneEdit.getText().toString())) {
            Toast.makeText(activity.activity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        } else if (StringUtils.isEmpty(activity.codeEdit.getText().toString())) {
            Toast.makeText(activity.activity, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else if (!activity.codeEdit.getText().toString().equals(activity.vCode)) {
            Toast.makeText(activity.activity, "验证码不对，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The server code and the phone text as typed are forwarded for WalletSetPassWordAct
            // to read in initIntentData.
            Intent intent = new Intent(activity.activity, WalletSetPassWordAct.class);
            intent.putExtra("VCode", activity.vCode);
            intent.putExtra("phone_num", activity.phoneEdit.getText().toString());
            activity.startActivity(intent);
        }
    }


}
