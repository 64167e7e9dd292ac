/*
 * Sends a proof or cancel-proof request for the feed item at the bound position. The choice
 * depends on the button label passed in as action. The third argument to proofAsync is 0 when
 * adding and 1 when cancelling.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AppConfig;

class ProofToggleListener implements View.OnClickListener {

    final FriendCircleAdapter adapter;
    final String action;
    final int position;

    ProofToggleListener(FriendCircleAdapter adapter, String action, int position) {
        this.adapter = adapter;
        this.action = action;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A label other than these two does nothing. Example: Id 42 with "作证" gives baseUrl +
        // "/SportResult/sportresult.ashx?m=4&Id=42&IsProof=1".
        if (action.equals("作证")) {
            String url = AppConfig.baseUrl + "/SportResult/sportresult.ashx?m=4&Id=" + adapter.dataList.get(position).getId() + "&IsProof=" + 1;
            adapter.proofAsync(url, position, 0);
        } else if (action.equals("取消作证")) {
            String url = AppConfig.baseUrl + "/SportResult/sportresult.ashx?m=4&Id=" + adapter.dataList.get(position).getId() + "&IsProof=-0";
            adapter.proofAsync(url, position, 1);
        }
    }
}
