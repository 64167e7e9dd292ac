/*
 * Handles the ignore button of a row. It builds an orderhandle URL with m=4 and the row's id as
 * notice_ids, e.g. id 8 gives baseUrl + /order/orderhandle.ashx?m=4&notice_ids=8, and sends it
 * through sendHandleRequest, whose result returns as message 2001.
 */
package com.example.ydsport.activity.immessage.ui;

import android.view.View;

import com.example.ydsport.utils.AppConfig;

class OrderHandleClickListener implements View.OnClickListener {

    final NotifyMessageAdapter adapter;

    final int position;

    OrderHandleClickListener(NotifyMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String suffix = "/order/orderhandle.ashx?m=4&notice_ids="
                + adapter.items.get(position).getId();

        String requestUrl = AppConfig.baseUrl + suffix;
        adapter.sendHandleRequest(requestUrl);
    }
}
