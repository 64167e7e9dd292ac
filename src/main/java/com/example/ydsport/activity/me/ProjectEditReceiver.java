/*
 * Broadcast receiver owned by the project-check screen that reacts to two actions. "othername"
 * renames one entry of gameChecks, and "remove" redraws the list. Both branches call
 * notifyDataSetChanged so the adapter shows the list as it now is; any other action is ignored.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.ydsport.utils.ListViewUtil;

class ProjectEditReceiver extends BroadcastReceiver {
    final MeCheckProjectActivity activity;

    ProjectEditReceiver(MeCheckProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        if (intent.getAction().equals("othername")) {
            extras = intent.getExtras();
            if (extras == null) return;
            // num is an index into gameChecks, so num 2 renames the third entry; a missing num
            // reads as 0.
            int i = extras.getInt("num");
            String name = extras.getString("name");
            activity.gameChecks.get(i).setGamename(name);
            activity.adapter.notifyDataSetChanged();
        } else if (intent.getAction().equals("remove")) {
            // Changes no data itself; it refreshes the rows and passes listView to
            // ListViewUtil.setListViewHeightByItems.
            activity.adapter.notifyDataSetChanged();
            ListViewUtil.setListViewHeightByItems(activity.listView);
        }
    }
}
