/*
 * Handles a click on a notice row's yButton. It builds the m=10 request with the notice id at the
 * stored position, shows the adapter's loading dialog and hands the URL to sendRequest.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AppConfig;

class NoticeDeleteListener implements View.OnClickListener {
    final MessageAdapter2 owner;
    final int position;

    NoticeDeleteListener(MessageAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String url = AppConfig.baseUrl + "/user/UserHandle.ashx?m=" + 10 + "&notice_id=" + owner.messages.get(position).getId();
        owner.loadingDialog.showLoading("");
        owner.sendRequest(url);
    }
}
