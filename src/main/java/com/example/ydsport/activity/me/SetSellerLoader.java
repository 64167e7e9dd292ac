/*
 * Background task that requests the training switch status (m=7) and posts the raw reply to
 * activity.updateHandler, where SetHandler parses it.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

class SetSellerLoader implements Runnable {
    final MySetAct activity;

    SetSellerLoader(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String url = AppConfig.baseUrl
                + "/TrainPartner/train_seller.ashx?m=7";
        String request = SportApiClient.requestWithParams(
                activity.activity, url);
        LogUtil.log("---request---" + request);
        // A null or empty reply posts 1002; any other text goes out unparsed as 1001, so JSON
        // errors surface in the handler, which shows a failure toast.
        if (StringUtils.isNotEmpty(request)) {
            Message message = activity.updateHandler.obtainMessage();
            message.what = 1001;
            message.obj = request;
            activity.updateHandler.sendMessage(message);
        } else {
            activity.updateHandler.sendEmptyMessage(1002);
        }
    }
}
