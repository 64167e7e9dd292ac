/*
 * Broadcast receiver that refetches the schedule data of MeCheckProjectTActivity when the xgname
 * action arrives.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.utils.AppConfig;

class ScheduleRefreshReceiver extends BroadcastReceiver {
    final MeCheckProjectTActivity activity;

    ScheduleRefreshReceiver(MeCheckProjectTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored. The URL uses the activity's scheduleId as read at receive
        // time; for example, id 12 ends the URL with m=28&schedu_id=12.
        if (intent.getAction().equals("xgname")) {
            StringBuilder sb = new StringBuilder();
            sb.append(AppConfig.baseUrl).append("/Match/Professional.ashx?m=28&schedu_id=").append(activity.scheduleId);
            activity.fetchData(sb.toString());
        }
    }
}
