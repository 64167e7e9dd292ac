/*
 * Opens MeOtherNameTActivity for one GameEventAdapter row, passing the first meeting's id as "id"
 * and the event item's id as "idid".
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.me.MeOtherNameTActivity;

class EventItemClickListener implements View.OnClickListener {
    final int position;

    final GameEventAdapter owner;

    EventItemClickListener(GameEventAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.owner.context, MeOtherNameTActivity.class);
        Bundle bundle = new Bundle();
        // Reads the events list at click time, not bind time, and needs the event to hold at least
        // one meeting, or get(0) throws.
        bundle.putInt("id", this.owner.events.get(this.position).getMeetings().get(0).getId());
        bundle.putInt("idid", this.owner.events.get(this.position).getGameEventItemId());
        intent.putExtras(bundle);
        this.owner.context.startActivity(intent);
    }
}
