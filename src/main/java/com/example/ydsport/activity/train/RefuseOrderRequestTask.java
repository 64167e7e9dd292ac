/*
 * Background task that asks the server to set the order of MeMyTrainGetOrderInfoAct2 to status 3,
 * using the activity's statusUrl with the bill id as deal_id. The JSON reply is read for RtCode
 * and Msg, and the outcome is posted to the activity's handler. An RtCode of 1 posts 1001 with
 * Msg, any other code posts 1002 with Msg, and an empty or unparsable reply posts 1003.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RefuseOrderRequestTask implements Runnable {
    final MeMyTrainGetOrderInfoAct2 activity;

    RefuseOrderRequestTask(MeMyTrainGetOrderInfoAct2 act) {
        this.activity = act;
    }

    public void run() {
        String url = this.activity.statusUrl + "&deal_id=" + this.activity.myOrderInfoDto.getBillId() + "&status_id=3";
        String result = SportApiClient.requestWithParams(this.activity.context, url);
        LogUtil.log("-----request----" + result);
        if (StringUtils.isNotEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // getInt and getString throw JSONException when the key is missing, so a reply
                // without RtCode or Msg ends in the 1003 branch below.
                int i = jsonObject.getInt("RtCode");
                result = jsonObject.getString("Msg");
                if (i == 1) {
                    Message successMessage = this.activity.handler.obtainMessage();
                    successMessage.what = 1001;
                    successMessage.obj = result;
                    this.activity.handler.sendMessage(successMessage);
                    return;
                }
                Message failMessage = this.activity.handler.obtainMessage();
                failMessage.what = 1002;
                failMessage.obj = result;
                this.activity.handler.sendMessage(failMessage);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                this.activity.handler.sendEmptyMessage(1003);
                return;
            }
        }
        this.activity.handler.sendEmptyMessage(1003);
    }
}
