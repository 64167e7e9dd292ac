/*
 * Sends one audit decision for an enrollment to the server and reports the outcome to the owning
 * ReviewAthleteAdapter's handler. run builds the request URL from the base address, the
 * application's URL prefix, the enrollment id and the status id, then fetches it synchronously
 * through SportApiClient using the owner's activity as context. A JSON reply with RtCode of 1 or
 * more posts message 2001. A lower code posts 2002 carrying the server's Msg text. An empty reply
 * or unparsable JSON posts 2002 carrying a fixed failure text.
 */
package com.example.ydsport.adapter;

import android.os.Message;

import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class EnrollAuditTask implements Runnable {
    final ReviewAthleteAdapter owner;
    final int enrollId;
    final int statusId;

    EnrollAuditTask(ReviewAthleteAdapter owner, int enrollId, int statusId) {
        this.owner = owner;
        this.enrollId = enrollId;
        this.statusId = statusId;
    }

    @Override
    public void run() {
        String url = com.example.ydsport.utils.AppConfig.baseUrl
                + com.example.ydsport.utils.Application_ttd.getInstance().getUrlPrefix()
                + "m=" + 8
                + "&enroll_ids=" + enrollId
                + "&status_id=" + statusId;
        String response = SportApiClient.requestWithParams(owner.activity, url);
        LogUtil.log("---------request-----" + response);

        if (!StringUtils.isEmpty(response)) {
            try {
                JSONObject json = new JSONObject(response);
                // optInt and optString return 0 and an empty string when a key is absent, so a
                // reply without RtCode takes the failure branch with an empty message.
                int rtCode = json.optInt("RtCode");
                String msg = json.optString("Msg");
                if (rtCode >= 1) {
                    owner.handler.sendEmptyMessage(2001);
                } else {
                    // obtainMessage takes a pooled Message already targeted at this handler, and
                    // obj carries the text for the receiver.
                    Message msgObj = owner.handler.obtainMessage();
                    msgObj.what = 2002;
                    msgObj.obj = msg;
                    owner.handler.sendMessage(msgObj);
                    LogUtil.log("----Msg---" + msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Message msgObj = owner.handler.obtainMessage();
                msgObj.what = 2002;
                msgObj.obj = "审核失败";
                owner.handler.sendMessage(msgObj);
            }
        } else {
            Message msgObj = owner.handler.obtainMessage();
            msgObj.what = 2002;
            msgObj.obj = "审核失败";
            owner.handler.sendMessage(msgObj);
        }
    }
}
