/*
 * Handles the yes button shown on type-5 rows. It builds a UserHandle URL with m=10 and the row's
 * id as notice_id, e.g. id 8 gives baseUrl + /User/UserHandle.ashx?m=10&notice_id=8, and sends it
 * through sendFriendRequest, whose result returns as message 1001.
 */
package com.example.ydsport.activity.immessage.ui;

import android.view.View;

import com.example.ydsport.utils.AppConfig;

class UserHandleClickListener implements View.OnClickListener {

    final NotifyMessageAdapter adapter;

    final int position;

    UserHandleClickListener(NotifyMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String suffix = "/User/UserHandle.ashx?m=10&notice_id="
                + adapter.items.get(position).getId();

        String requestUrl = AppConfig.baseUrl + suffix;
        adapter.sendFriendRequest(requestUrl);
    }
}
