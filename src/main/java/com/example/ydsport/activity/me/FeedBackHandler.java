/*
 * Applies feedback-submission results on the handler's thread. 2001 shows the server message and
 * closes the screen, 2002 shows the message and stays open, and 2003 shows a fixed failure toast.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FeedBackHandler extends Handler {
    final MyFeedBackAct activity;

    FeedBackHandler(MyFeedBackAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The loading dialog is dismissed before the switch, so it closes on every message code,
        // including codes the switch ignores.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 2001:
                String message1 = (String) msg.obj;
                Toast.makeText(activity.activity, message1, Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
            case 2002:
                String message = (String) msg.obj;
                Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
                break;
            case 2003:
                Toast.makeText(activity.activity, "发送问题反馈失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
