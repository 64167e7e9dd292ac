/*
 * Receives broadcasts for the single-post screen. The feed action and "prove" both redraw the
 * list. The window action stores the post's ID, pos and y extras, scrolls to that post and opens
 * CFWindowActivity for a result.
 */
package com.example.ydsport.activity.sportpost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.ydsport.utils.LogUtil;

class SingleBroadcastReceiver extends BroadcastReceiver {
    SingleBroadcastReceiver(CFSingleActivity activity2) {
        activity = activity2;
    }

    public void onReceive(Context context, Intent intent) {
        // The intent must have an action, because calling equals on a null action throws.
        if (intent.getAction().equals(
                "com.example.ydsport.activity.cf.CFMainActivity")) {
            LogUtil.log("___________广播__________________________");
            activity.adapter.notifyDataSetChanged();
        } else if (intent.getAction().equals(
                "com.example.ydsport.activity.cf.CFMainActivity.window")) {
            Bundle bundle = intent.getExtras();
            // Without extras, the earlier msgId, pageNumber and pageSize are kept and still used
            // below.
            if (bundle != null) {
                activity.msgId = bundle.getString("ID");
                activity.pageNumber = bundle.getInt("pos");
                activity.pageSize = bundle.getInt("y");
                LogUtil.log((new StringBuilder("-------y-yyyy------------------"))
                        .append(activity.pageSize).toString());
            }
            // 1 + pageNumber skips one leading list row; for example, pos 0 selects row 1.
            activity.listView.setSelection(1 + activity.pageNumber);
            Intent itt = new Intent(activity, CFWindowActivity.class);
            // Request code 100 lets onActivityResult tell this reply apart.
            activity.startActivityForResult(itt, 100);
        } else if (intent.getAction().equals("prove")) {
            activity.adapter.notifyDataSetChanged();
        }
    }

    final CFSingleActivity activity;
}
