/*
 * Opens MeOtherNameActivity for one GameCheckAdapter row, passing the bound position as "num" and
 * the entry's game style as "name". The style is read from the games list at click time, so a
 * removal before the click changes which entry that index points to.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.me.MeOtherNameActivity;

class GameNameClickListener implements View.OnClickListener {
    final int position;

    final GameCheckAdapter owner;

    GameNameClickListener(GameCheckAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.owner.context, MeOtherNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("num", this.position);
        bundle.putString("name", this.owner.games.get(this.position).getGamestyle());
        intent.putExtras(bundle);
        this.owner.context.startActivity(intent);
    }
}
