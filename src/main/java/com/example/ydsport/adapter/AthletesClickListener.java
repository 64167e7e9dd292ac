/*
 * Opens the athlete review screen for one event item row and logs the item id it passes.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMatchReviewAthletesAct;
import com.example.ydsport.utils.LogUtil;

class AthletesClickListener implements View.OnClickListener {
    final EventItemAdapter adapter;
    final int position;

    AthletesClickListener(EventItemAdapter eventItemAdapter, int position) {

        this.adapter = eventItemAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(adapter.context, MeMatchReviewAthletesAct.class);
        // Concatenating with an empty string turns the int id into a String, so the receiving
        // activity must read "event_item_id" as a string extra.
        it.putExtra("event_item_id", "" + adapter.items.get(position).getId());
        LogUtil.log("--event_item_id------"
                + adapter.items.get(position).getId());
        adapter.context.startActivity(it);
    }
}
