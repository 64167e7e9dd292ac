/*
 * Removes the bound entry from the GameCheckAdapter's shared games list and broadcasts an Intent
 * with action "remove". The index is the position captured when the row was bound.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

class GameDeleteListener implements View.OnClickListener {
    final int position;

    final GameCheckAdapter owner;

    GameDeleteListener(GameCheckAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    public void onClick(View view) {
        this.owner.games.remove(this.position);
        this.owner.context.sendBroadcast(new Intent("remove"));
    }
}
