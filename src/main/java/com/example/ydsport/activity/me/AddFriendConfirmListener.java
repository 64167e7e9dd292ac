/*
 * Positive button of the add-friend dialog opened by MessageItemClickListener. It builds a
 * UserHandle.ashx request with m=31 and the tapped message's id, then shows the loader and starts
 * the fetch.
 */
package com.example.ydsport.activity.me;

import android.content.DialogInterface;

import com.example.ydsport.utils.AppConfig;

class AddFriendConfirmListener implements DialogInterface.OnClickListener {

    final MessageItemClickListener listener;
    final int position;

    AddFriendConfirmListener(MessageItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position counts the list's header views, so the header count is subtracted to index
        // allMessages; the same index goes to fetchInBackground.
        String url = AppConfig.baseUrl + "/user/UserHandle.ashx?m=31&user_id="
                + this.listener.activity.allMessages
                .get(this.position - this.listener.activity.messageList.getHeaderViewsCount()).getId();

        this.listener.activity.loader.showLoading("");
        this.listener.activity.fetchInBackground(url, this.position - this.listener.activity.messageList.getHeaderViewsCount());
    }
}
