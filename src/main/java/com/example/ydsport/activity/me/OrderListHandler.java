/*
 * Handler for the order list that acts on message 1001. It merges a fetched page into
 * activity.orderDto, rebinds the adapter and ends the pull-to-refresh animation. Other codes only
 * close the loading dialog.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MyOrderDto;

class OrderListHandler extends Handler {

    final MeMyOrderListActivity activity;

    OrderListHandler(MeMyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (null != activity.loadingDialog && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                MyOrderDto orderDto = (MyOrderDto) msg.obj;
                if (orderDto != null) {
                    // RtCode 1 appends the page's orders to the accumulated list, which
                    // OrderListRefreshListener resets on a head refresh. Other codes keep the list
                    // and show Msg.
                    if (orderDto.getRtCode() == 1) {
                        activity.orderDto.getMyOrderInfoDtos().addAll(orderDto.getMyOrderInfoDtos());
                    } else {
                        Toast.makeText(activity.activity, orderDto.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null payload resets the list to a fresh, empty dto.
                    activity.orderDto = new MyOrderDto();
                }
                activity.adapter.setOrders(activity.orderDto.getMyOrderInfoDtos());
                activity.adapter.notifyDataSetChanged();
                // The refresh indicator is ended in every 1001 case, including errors.
                activity.listView.onRefreshComplete();
                break;
            default:
                break;
        }
    }

}
