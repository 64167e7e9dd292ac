/*
 * Background task that fetches one page of the order list by appending pageIndex to orderUrl. It
 * parses the JSON reply into a MyOrderDto and posts it to the activity's handler as message 1001,
 * where OrderListHandler merges that page into the displayed list.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MyOrderDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class LoadOrdersRunnable implements Runnable {
    final MeMyOrderListActivity activity;

    LoadOrdersRunnable(MeMyOrderListActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The page number is appended directly, so orderUrl must end with the page parameter name.
        // For page 2 the request goes to orderUrl followed by "2".
        String url = activity.orderUrl + activity.pageIndex;
        String response = SportApiClient.requestWithParams(activity.activity, url);
        LogUtil.log(response);
        // A blank reply or a JSON error posts no message at all.
        if (StringUtils.isNotBlank(response)) {
            try {
                JSONObject obj = new JSONObject(response);
                MyOrderDto orderDto = new MyOrderDto();
                orderDto = new MyOrderDto(obj);
                Message m = activity.handler.obtainMessage();
                m.what = 1001;
                m.obj = orderDto;
                activity.handler.sendMessage(m);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
