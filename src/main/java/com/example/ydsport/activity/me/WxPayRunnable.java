/*
 * Submits an order request for the current bill in the background and reports the outcome to
 * MeMyOrderInfoAct's handler as a message code. RtCode 1 sends 1001 with Msg, and any other RtCode
 * sends 1002 with Msg. A blank reply or malformed JSON sends an empty 1003.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交订单请求，结果交给 handler 处理
 */
class WxPayRunnable implements Runnable {

    final MeMyOrderInfoAct activity;

    WxPayRunnable(MeMyOrderInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StringBuffer sb = new StringBuffer();
        sb.append(activity.orderUrl);
        // orderUrl must already hold a query string, since billid and type_id are joined with '&'.
        // For example, bill 7 and type 2 add "&billid=7&type_id=2".
        sb.append("&billid=").append(activity.orderInfo.getBillId());
        sb.append("&type_id=").append(activity.orderInfo.getTypeId());
        String url = sb.toString();
        String response = SportApiClient.requestWithParams(activity.activity, url);

        if (StringUtils.isNotBlank(response)) {
            try {
                JSONObject obj = new JSONObject(response);
                // getInt and getString throw if RtCode or Msg is missing, and the request then
                // ends in the 1003 path.
                int code = obj.getInt("RtCode");
                String msg = obj.getString("Msg");
                if (code == 1) { // 请求成功
                    Message m = activity.handler.obtainMessage();
                    m.what = 1001;
                    m.obj = msg;
                    activity.handler.sendMessage(m);
                } else {
                    Message m = activity.handler.obtainMessage();
                    m.what = 1002;
                    m.obj = msg;
                    activity.handler.sendMessage(m);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.handler.sendEmptyMessage(1003);
            }
        } else {
            activity.handler.sendEmptyMessage(1003);
        }
    }
}
