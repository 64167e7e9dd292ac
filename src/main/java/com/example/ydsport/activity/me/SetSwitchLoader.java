/*
 * Background task that sends the new training switch state to the server (m=5) and posts the raw
 * reply to activity.updateHandler as 2001, or 2002 when nothing comes back.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

class SetSwitchLoader implements Runnable {

    final MySetAct activity;
    /**
     * Appended unchanged as the isActive query value.
     */
    final int isActive;

    SetSwitchLoader(MySetAct activity, int isActive) {
        this.activity = activity;
        this.isActive = isActive;
    }

    @Override
    public void run() {
        String url = AppConfig.baseUrl
                + "/TrainPartner/train_seller.ashx?m=5&isActive="
                + this.isActive;
        String request = SportApiClient.requestWithParams(
                activity.activity, url);
        LogUtil.log("---request---" + request);
        // The reply is passed on unparsed; SetHandler decides success from its RtCode and only
        // then calls loadVersion.
        if (StringUtils.isNotEmpty(request)) {
            Message message = activity.updateHandler.obtainMessage();
            message.what = 2001;
            message.obj = request;
            activity.updateHandler.sendMessage(message);
        } else {
            activity.updateHandler
                    .sendEmptyMessage(2002);
        }
    }
}
