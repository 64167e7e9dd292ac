/*
 * Handler kept as QqShareHelper.messageHandler, which ShareSendTask messages after each QQ share
 * call.
 */
package com.example.ydsport.wxapi;

import android.os.Handler;
import android.os.Message;

class ShareMessageHandler extends Handler {
    final QqShareHelper helper;

    ShareMessageHandler(QqShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message message) {

    }
}
