/*
 * Sends the rating submission off the UI thread to activity.submitUrl and forwards the raw reply
 * to the handler as code 3001, where it is parsed. An empty reply sends 1003.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

class SubmitRateRunnable implements Runnable {
    final MeMyTrainOrderInfoAct2 activity;

    SubmitRateRunnable(MeMyTrainOrderInfoAct2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing is appended here, so submitUrl must already carry every parameter of the
        // submission.
        String request = SportApiClient.requestWithParams(activity.context,
                activity.submitUrl);
        LogUtil.log("-----request-----" + request);
        if (StringUtils.isNotEmpty(request)) {
            Message message = activity.handler.obtainMessage();
            message.what = 3001;
            message.obj = request;
            activity.handler.sendMessage(message);
        } else {
            activity.handler.sendEmptyMessage(1003);
        }
    }
}
