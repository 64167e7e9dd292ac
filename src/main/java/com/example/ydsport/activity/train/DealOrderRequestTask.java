/*
 * Runs off the UI thread to fetch deal details for the order held by MeMyTrainGetOrderInfoAct2. It
 * appends the order's bill id as deal_id to the activity's dealInfoUrl. The raw response is posted
 * to the activity's handler as message 3001, and an empty response becomes message 1003.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

class DealOrderRequestTask implements Runnable {
    final MeMyTrainGetOrderInfoAct2 activity;

    DealOrderRequestTask(MeMyTrainGetOrderInfoAct2 act) {
        this.activity = act;
    }

    public void run() {
        String str = this.activity.dealInfoUrl + "&deal_id=" + this.activity.myOrderInfoDto.getBillId();
        str = SportApiClient.requestWithParams(this.activity.context, str);
        LogUtil.log("-----request----" + str);
        // Nothing is parsed here, so any non-empty string is passed on unchanged as 3001 and left
        // to the handler to interpret.
        if (StringUtils.isNotEmpty(str))
            try {
                Message message = this.activity.handler.obtainMessage();
                message.what = 3001;
                message.obj = str;
                this.activity.handler.sendMessage(message);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                this.activity.handler.sendEmptyMessage(1003);
                return;
            }
        this.activity.handler.sendEmptyMessage(1003);
    }
}
