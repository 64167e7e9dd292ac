/*
 * Sends the size change built into submitUrl on a worker thread and posts the raw reply to the
 * activity's handler as 3001. SizeChangeHandler parses it, shows the Msg, and on success
 * broadcasts and closes the screen.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class SubmitSizeChangeRunnable implements Runnable {
    final MySportersChangeClothAndShoesSizeAct activity;

    SubmitSizeChangeRunnable(MySportersChangeClothAndShoesSizeAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(activity.activity, activity.submitUrl);
        LogUtil.log("-----------" + result);
        try {
            Message message = activity.handler.obtainMessage();
            message.what = 3001;
            // The reply is posted unchecked; the handler turns an empty one into a failure toast.
            message.obj = result;
            activity.handler.sendMessage(message);
        } catch (Exception e1) {
            e1.printStackTrace();
            activity.handler.sendEmptyMessage(3002);
        }
    }
}
