/*
 * Opens the grouping plan chooser for one event item row. It saves the row's game event item id in
 * the Application_ttd singleton before launching and passes both ids as extras.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMatchChooseGroupingPlanAct;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;

class GroupingPlanClickListener implements View.OnClickListener {
    final EventItemAdapter adapter;
    final int position;

    GroupingPlanClickListener(EventItemAdapter eventItemAdapter, int position) {

        this.adapter = eventItemAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Application_ttd.getInstance().selectedGameEvtItemId = adapter.items.get(position).getGameEvtItemId();
        Intent it = new Intent(adapter.context,
                MeMatchChooseGroupingPlanAct.class);
        // event_item_id is sent as a String while game_evt_item_id keeps its numeric type, so the
        // receiver must read each with the matching extra getter.
        it.putExtra("event_item_id", ""
                + adapter.items.get(position).getId());
        it.putExtra("game_evt_item_id", adapter.items.get(position)
                .getGameEvtItemId());
        LogUtil.log("--event_item_id------"
                + adapter.items.get(position).getId());
        adapter.context.startActivity(it);
    }
}
