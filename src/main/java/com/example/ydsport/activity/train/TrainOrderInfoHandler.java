/*
 * Handles the results posted by the order-info runnables on the thread that created it, after
 * closing any loading dialog that is showing. Code 1001 is a successful cancel, 1002 a refused
 * request with the server's message, 1003 a generic failure, 2001 the raw order detail and 3001
 * the raw rating reply. Both 2001 and 3001 parse RtCode and Msg here and treat any positive RtCode
 * as success.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MyTrainOrderInfoDto;
import com.example.ydsport.utils.Application_ttd;

import org.json.JSONException;
import org.json.JSONObject;

class TrainOrderInfoHandler extends Handler {
    final MeMyTrainOrderInfoAct2 activity;

    TrainOrderInfoHandler(MeMyTrainOrderInfoAct2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
        case 1001:
            String message = (String) msg.obj;
            Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
            // After a cancel, the order is reloaded and a cancel_order_success broadcast is sent.
            activity.loadOrderInfo();
            activity.sendBroadcast(new Intent("cancel_order_success"));
            break;
        case 1002:
            // The message variable declared under 1001 is reused here, because switch cases share
            // one scope.
            message = (String) msg.obj;
            Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
            break;
        case 1003:
            Toast.makeText(activity.context, "操作失败", Toast.LENGTH_SHORT).show();
            break;
        case 2001:
            String result = (String) msg.obj;
            try {
                JSONObject json = new JSONObject(result);
                int rtCode = json.getInt("RtCode");
                String msgstr = json.getString("Msg");
                // Any RtCode above 0 counts as success here, unlike the cancel runnable, which
                // accepts only 1. For example, RtCode 2 builds and shows the order, while RtCode 0
                // or -1 only toasts Msg.
                if (rtCode > 0) {
                    Toast.makeText(activity.context, msgstr, Toast.LENGTH_SHORT).show();
                    // The whole reply object goes to MyTrainOrderInfoDto and replaces orderInfo,
                    // which RateTagSelectListener also reads for the tag list.
                    activity.orderInfo = new MyTrainOrderInfoDto(json);
                    if (activity.orderInfo != null) {
                        activity.showOrderInfo();
                    }
                } else {
                    Toast.makeText(activity.context, msgstr, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A malformed reply, or one missing RtCode or Msg, ends here with the generic
                // failure toast.
                e.printStackTrace();
                Toast.makeText(activity.context, "操作失败", Toast.LENGTH_SHORT).show();
            }
            break;
        case 3001:
            String orderRespose = (String) msg.obj;
            try {
                JSONObject json = new JSONObject(orderRespose);
                int rtCode = json.getInt("RtCode");
                String msgstr = json.getString("Msg");
                if (rtCode > 0) {
                    // A successful rating marks the order as evaluated, empties the shared tag
                    // selections and reloads the order, in that order.
                    activity.evaluated = true;
                    Toast.makeText(activity.context, msgstr, Toast.LENGTH_SHORT).show();
                    //评价成功，清空已选标签
                    Application_ttd.getInstance().rateTagMap.clear();
                    activity.loadOrderInfo();
                } else {
                    Toast.makeText(activity.context, msgstr, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity.context, "操作失败", Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }
}
