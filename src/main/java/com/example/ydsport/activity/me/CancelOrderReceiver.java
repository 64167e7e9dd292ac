/*
 * Broadcast receiver that reloads the order list from the first page when a cancel_order_success
 * broadcast arrives.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.bean.MyOrderDto;

class CancelOrderReceiver extends BroadcastReceiver {
    final MeMyOrderListActivity activity;

    CancelOrderReceiver(MeMyOrderListActivity paramMeMyOrderListActivity) {
        this.activity = paramMeMyOrderListActivity;
    }

    public void onReceive(Context paramContext, Intent paramIntent) {
        // Any other action is ignored. pageIndex and orderDto are reset before loadOrders is
        // called, so that call sees page 1 and an empty MyOrderDto.
        if (paramIntent.getAction().equals("cancel_order_success")) {
            this.activity.pageIndex = 1;
            this.activity.orderDto = new MyOrderDto();
            this.activity.loadOrders();
        }
    }
}
