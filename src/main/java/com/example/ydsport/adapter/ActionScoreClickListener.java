/*
 * Opens the score screen for one row of an EventItemAdapter, saving that item's game event item id
 * and item id in the Application_ttd singleton and passing the item id as an "id" extra.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.me.MeMyActionScoreActivity;
import com.example.ydsport.utils.Application_ttd;

class ActionScoreClickListener implements View.OnClickListener {
    final EventItemAdapter adapter;
    final int position;

    ActionScoreClickListener(EventItemAdapter eventItemAdapter, int position) {

        this.adapter = eventItemAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position was fixed when getView bound this listener, so it indexes the items list as it
        // stood at bind time.
        Application_ttd.getInstance().selectedGameEvtItemId = adapter.items.get(position).getGameEvtItemId();
        Intent it = new Intent(adapter.context, MeMyActionScoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", adapter.items.get(position).getId());
        it.putExtras(bundle);
        adapter.context.startActivity(it);
        Application_ttd.getInstance().selectedEventItemId = adapter.items.get(position).getId();
    }
}
