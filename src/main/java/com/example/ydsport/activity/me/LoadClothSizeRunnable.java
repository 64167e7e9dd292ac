/*
 * Fetches the cloth-size list from clothSizeUrl on a worker thread and posts the raw reply to the
 * activity's handler as 1001. Parsing, toasts and the follow-up shoe-size load all happen in
 * SizeChangeHandler.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class LoadClothSizeRunnable implements Runnable {
    final MySportersChangeClothAndShoesSizeAct activity;

    LoadClothSizeRunnable(MySportersChangeClothAndShoesSizeAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String cloth = SportApiClient.requestWithParams(activity.activity, activity.clothSizeUrl);
        LogUtil.log("-----------" + cloth);
        try {
            Message message = activity.handler.obtainMessage();
            message.what = 1001;
            // The reply is posted unchecked; an empty one is turned into a failure toast by the
            // handler's isNotEmpty check.
            message.obj = cloth;
            activity.handler.sendMessage(message);
        } catch (Exception e1) {
            e1.printStackTrace();
            activity.handler.sendEmptyMessage(1002);
        }
    }
}
