/*
 * Broadcasts a change-players request for the away name of one knockout row, with isleft false and
 * the row position fixed at bind time so the receiver picks the right side.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

class RightPlayerClickListener implements View.OnClickListener {
    final KnockoutAdapter adapter;
    final int position;

    RightPlayerClickListener(KnockoutAdapter KnockoutAdapter, int position) {

        this.adapter = KnockoutAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent("ACTION_CHANGE_KONCKOUT_PLAYERS");
        it.putExtra("position", position);
        it.putExtra("isleft", false);
        adapter.activity.sendBroadcast(it);
    }
}
