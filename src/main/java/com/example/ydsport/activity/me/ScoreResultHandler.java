package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

class ScoreResultHandler extends Handler {

    final MeActionInScore scoreActivity;

    ScoreResultHandler(MeActionInScore scoreActivity) {
        this.scoreActivity = scoreActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        LogUtil.log("----" + result);
        scoreActivity.sendBroadcast(new Intent("app"));
        scoreActivity.finish();
    }

}
