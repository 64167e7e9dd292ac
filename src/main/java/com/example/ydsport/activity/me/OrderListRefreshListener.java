/*
 * Pull-to-refresh callback for the order list. A head refresh restarts at page 1 with an empty
 * dto, while a foot refresh requests the next page so it is appended. For example, after pages 1
 * and 2, pulling up loads page 3.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.bean.MyOrderDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.BooleanCallback;

class OrderListRefreshListener implements BooleanCallback {
    final MeMyOrderListActivity activity;

    OrderListRefreshListener(MeMyOrderListActivity activity) {
        this.activity = activity;
    }

    public void onChanged(boolean isHead) {
        if (isHead) {
            activity.pageIndex = 1;
            activity.orderDto = new MyOrderDto();
            activity.loadOrders();
        } else {
            activity.pageIndex++;
            LogUtil.log("------index---" + activity.pageIndex);
            activity.loadOrders();
        }
    }
}
