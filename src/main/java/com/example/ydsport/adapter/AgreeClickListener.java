/*
 * Handles a tap on a message row's agree button: only while that message's flag is still set, it
 * builds a request URL with the message's user id and hands it, with the row position, to the
 * adapter's background request.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AppConfig;

class AgreeClickListener implements View.OnClickListener {
    final MessageAdapter owner;
    final int position;

    AgreeClickListener(MessageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (owner.messages.get(this.position).isFlag()) {
            String url = (AppConfig.baseUrl + "/user/UserHandle.ashx?m=31&user_id=" + owner.messages.get(this.position).getId());
            owner.requestAsync(url, this.position);
        }
    }
}
