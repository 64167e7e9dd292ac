/*
 * Handles shake screen results on its thread, after dismissing any loading dialog that is showing.
 * What 1001 shows the server message and starts shake detection if it is not already running; 1002
 * only shows the message. What 2001, posted by the after-shake task, replaces any existing gift
 * popup with a new one. The new popup is built from the shake list name and the gift message, and
 * that message is also written to the shake times view.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.view.ShakeGiftPopup;

class ShakeSpaceHandler extends Handler {

    final ShakeSpaceAct activity;

    ShakeSpaceHandler(ShakeSpaceAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                String msgGifts = (String) msg.obj;
                Toast.makeText(activity.activity, msgGifts, Toast.LENGTH_SHORT).show();
                if (!activity.isShaking) {
                    activity.startShaking();
                }
                break;
            case 1002:
                String is_True = (String) msg.obj;
                Toast.makeText(activity.activity, is_True, Toast.LENGTH_SHORT).show();
                break;
            case 2001:
                String giftMsg = (String) msg.obj;
                // Dismissing the old popup first keeps only one popup showing when 2001 arrives
                // more than once.
                if (activity.shakeView != null) {
                    activity.shakeView.dismiss();
                }
                activity.giftDescript.setActName(activity.shakeList.getName());
                activity.giftDescript.setName(giftMsg);
                activity.shakeTimesView.setText(giftMsg);
                activity.shakeView = new ShakeGiftPopup(activity.activity, activity.backLayout, activity.giftDescript);
                activity.shakeView.setOneMoreListener(new ShakeDialogCancelCallback(this));
                activity.shakeView.setSeeInfoListener(new ShakeDialogConfirmCallback(this));
                activity.shakeView.show();
                break;
        }
    }

}
