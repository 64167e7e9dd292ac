/*
 * Fetches the shoe-size list from shoesSizeUrl on a worker thread and posts the raw reply to the
 * handler as 2001. SizeChangeHandler calls loadShoesSizes only after a successful cloth reply,
 * because its 2001 branch also reads clothSizeList to preselect the saved cloth size.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class LoadShoesSizeRunnable implements Runnable {
    final MySportersChangeClothAndShoesSizeAct activity;

    LoadShoesSizeRunnable(MySportersChangeClothAndShoesSizeAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String shoesResult = SportApiClient.requestWithParams(activity.activity, activity.shoesSizeUrl);
        LogUtil.log("-----------" + shoesResult);
        try {
            Message message2 = activity.handler.obtainMessage();
            message2.what = 2001;
            message2.obj = shoesResult;
            activity.handler.sendMessage(message2);
        } catch (Exception e1) {
            e1.printStackTrace();
            activity.handler.sendEmptyMessage(2002);
        }
    }
}
