/*
 * Handles results posted to MeMyTrainOrderInfoAct on the UI thread, first dismissing the loading
 * dialog if it is showing. Code 1001 shows the message text, hides cancelView and broadcasts
 * cancel_order_success. Code 1002 only shows the message text, and 1003 shows a fixed failure
 * toast. Any other code only dismisses the dialog.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class OrderInfoHandler extends Handler {
    final MeMyTrainOrderInfoAct activity;

    OrderInfoHandler(MeMyTrainOrderInfoAct act) {
        this.activity = act;
    }

    public void handleMessage(Message message) {
        if ((activity.loadingDialog != null) && (activity.loadingDialog.isShowing()))
            activity.loadingDialog.dismiss();
        String str;
        switch (message.what) {
            case 1001:
                str = (String) message.obj;
                Toast.makeText(activity.context, str, Toast.LENGTH_SHORT).show();
                // 8 is View.GONE, so the cancel control stops taking up layout space once the
                // cancellation succeeds.
                activity.cancelView.setVisibility(8);
                activity.sendBroadcast(new Intent("cancel_order_success"));
                break;
            case 1002:
                str = (String) message.obj;
                Toast.makeText(activity.context, str, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                Toast.makeText(activity.context, "操作失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
