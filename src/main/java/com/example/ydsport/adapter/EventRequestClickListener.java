/*
 * Sends the m=30 request for the first meeting of the row's event through
 * GameEventAdapter.sendRequest, which runs it on a new thread. For example, meeting id 42 ends the
 * URL with "m=30&meeting_id=42".
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AppConfig;

class EventRequestClickListener implements View.OnClickListener {
    final int position;

    final GameEventAdapter owner;

    EventRequestClickListener(GameEventAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    public void onClick(View view) {
        this.owner.sendRequest(AppConfig.baseUrl + "/Match/Professional.ashx?m=30&meeting_id=" + this.owner.events.get(this.position).getMeetings().get(0).getId());
    }
}
