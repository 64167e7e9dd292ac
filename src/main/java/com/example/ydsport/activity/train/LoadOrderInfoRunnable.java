/*
 * Fetches the order details off the UI thread and hands the raw reply string to the activity's
 * handler under code 2001. JSON parsing is left to the handler, and an empty reply becomes code
 * 1003.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

class LoadOrderInfoRunnable implements Runnable {
    final MeMyTrainOrderInfoAct2 activity;

    LoadOrderInfoRunnable(MeMyTrainOrderInfoAct2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The bill id is appended with &deal_id=, so orderInfoUrl must already contain a query
        // string.
        String mUrl = activity.orderInfoUrl + "&deal_id="
                + activity.orderItem.getBillId();
        String request = SportApiClient.requestWithParams(activity.context,
                mUrl);
        LogUtil.log("-----request----"
                + request);
        if (StringUtils.isNotEmpty(request)) {
            // No parsing happens here, so this try only guards building and sending the message.
            try {
                Message message = activity.handler.obtainMessage();
                message.what = 2001;
                message.obj = request;
                activity.handler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                activity.handler.sendEmptyMessage(1003);
            }
        } else {
            activity.handler.sendEmptyMessage(1003);
        }
    }
}
