/*
 * Dispatches UI messages for ActionNiMingDisAct by their what code. Code 1 ends the pull list's
 * refresh. Code 1001 asks the user to share the sign-up through a confirm dialog wired to
 * CancelDialogListener2 and ShareSignUpListener. Any other code is ignored.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.AlertDialogs;

class ActionSignHandler extends Handler {
    final ActionNiMingDisAct activity;

    ActionSignHandler(ActionNiMingDisAct param) {
        this.activity = param;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.activity.pullListView.onRefreshComplete();
                return;
            case 1001:
                AlertDialogs.showConfirm(this.activity, "告诉你的好友", "取消", "确定", new CancelDialogListener2(this), new ShareSignUpListener(this));
                return;
            default:
                return;
        }
    }
}
