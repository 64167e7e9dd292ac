/*
 * Handler for MeMyOrderInfoAct replies that first closes any visible loading dialog. For code 1001
 * it shows the server message, hides the cancel-order layout and broadcasts cancel_order_success
 * so order lists can refresh. For 1003 it shows a network-error toast. These codes match those
 * WxPayRunnable posts; its 1002 falls through to default, so only the dialog closes.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class OrderInfoHandler extends Handler {

    final MeMyOrderInfoAct activity;

    OrderInfoHandler(MeMyOrderInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The null and isShowing checks let this run whether or not a dialog was ever opened.
        if (null != activity.loadingDialog && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                String response = (String) msg.obj;
                Toast.makeText(activity.activity, response, Toast.LENGTH_SHORT).show();

                // 隐藏取消订单按钮
                activity.layoutCancel.setVisibility(View.GONE);

                // 通知列表更新
                Intent intent = new Intent("cancel_order_success");
                activity.sendBroadcast(intent);

                break;
            case 1003:

                Toast.makeText(activity.activity, "网络错误", Toast.LENGTH_SHORT).show();

                break;
            default:
                break;
        }
    }

}
