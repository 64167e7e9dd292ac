/*
 * Checks the two password fields before submitting. Both must be non-empty after trimming and must
 * match, otherwise a toast is shown. On a mismatch both fields are cleared so the user types them
 * again. submitPassword is called only when every check passes.
 */
package com.example.ydsport.activity.wallet;

import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

class SetPasswordNextClickListener implements View.OnClickListener {
    final WalletSetPassWordAct activity;

    SetPasswordNextClickListener(WalletSetPassWordAct act) {
        this.activity = act;
    }

    public void onClick(View view) {
        if (StringUtils.isEmpty(activity.pwdEdit.getText().toString().trim())) {
            Toast.makeText(activity.activity, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        } else if (StringUtils.isEmpty(activity.confirmPwdEdit.getText().toString().trim())) {
            Toast.makeText(activity.activity, "请再次输入密码", Toast.LENGTH_SHORT).show();
        } else if (!activity.confirmPwdEdit.getText().toString().trim().equals(activity.pwdEdit.getText().toString().trim())) {
            Toast.makeText(activity.activity, "密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
            activity.confirmPwdEdit.setText("");
            activity.pwdEdit.setText("");
            return;
        } else {
            activity.submitPassword();
        }
    }
}
