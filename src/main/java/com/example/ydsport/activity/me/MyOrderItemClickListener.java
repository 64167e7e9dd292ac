/*
 * Item-click handler for the order list that chooses a detail screen by the clicked order's type
 * id and passes that order to it as the myOrderInfoDto extra.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.activity.train.MeMyTrainGetOrderInfoAct2;
import com.example.ydsport.activity.train.MeMyTrainOrderInfoAct2;

class MyOrderItemClickListener implements AdapterView.OnItemClickListener {
    final MeMyOrderListActivity activity;

    MyOrderItemClickListener(MeMyOrderListActivity paramMeMyOrderListActivity) {
        this.activity = paramMeMyOrderListActivity;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        Intent localIntent;
        // The click position counts list header rows, so the header count is subtracted to get the
        // index into getMyOrderInfoDtos(). With one header, position 3 maps to order index 2.
        switch (this.activity.orderDto.getMyOrderInfoDtos().get(paramInt - this.activity.listView.getHeaderViewsCount()).getTypeId()) {
            // Type 3 opens MeMyTrainOrderInfoAct2 and type 4 opens MeMyTrainGetOrderInfoAct2. Type
            // 1 and every other value go to MeMyOrderInfoAct.
            case 3:
                localIntent = new Intent(this.activity.activity, MeMyTrainOrderInfoAct2.class);
                break;
            case 4:
                localIntent = new Intent(this.activity.activity, MeMyTrainGetOrderInfoAct2.class);
                break;
            case 1:
                localIntent = new Intent(this.activity.activity, MeMyOrderInfoAct.class);
                break;
            default:
                localIntent = new Intent(this.activity.activity, MeMyOrderInfoAct.class);
                break;
        }

        Bundle localBundle = new Bundle();
        // The same header-adjusted index is used, so the screen chosen above always receives the
        // order that was clicked.
        localBundle.putSerializable("myOrderInfoDto", this.activity.orderDto.getMyOrderInfoDtos().get(paramInt - this.activity.listView.getHeaderViewsCount()));
        localIntent.putExtras(localBundle);
        this.activity.startActivity(localIntent);
    }
}
