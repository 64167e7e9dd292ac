/*
 * Receives password reset results on the screen's thread, after dismissing any loading dialog that
 * is showing. What 1001 shows a confirm dialog whose button sends the user back to login. What
 * 1002 shows a fixed failure toast and ignores the Msg carried in obj.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.AlertDialogs;

class PasswordResetHandler extends Handler {

    final ResetPasswardAct activity;

    PasswordResetHandler(ResetPasswardAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                AlertDialogs.showMessage(activity.activity, "修改密码成功，请重新登录", "确定", new PasswordResetLoginListener(this));
                break;
            case 1002:
                Toast.makeText(activity.activity, "修改失败，请核对信息", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
