/*
 * Worker-thread task that builds the detail URL for the activity's current match, performs the
 * blocking request and hands the raw response string to the activity's payHandler, which processes
 * it on the main thread.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.SportApiClient;

class ActionDisLoadTask implements Runnable {

    final ActionDisActivity activity;

    ActionDisLoadTask(final ActionDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // The endpoint depends on the app-wide matchType: 1 selects Match.ashx with m=15, 0
        // selects MatchLite.ashx with m=31, and any other value leaves matchUrl1 as it was.
        if (Application_ttd.getInstance().matchType == 1) {

            activity.matchUrl1 = AppConfig.baseUrl + "/match/Match.ashx?m=15&matchId="
                    + activity.actionData.getId();

        } else if (Application_ttd.getInstance().matchType == 0) {

            activity.matchUrl1 = AppConfig.baseUrl + "/Match/MatchLite.ashx?m=31&matchId="
                    + activity.actionData.getId();
        }

        // The request runs here, off the main thread; the result travels to payHandler as msg.obj.
        String str = SportApiClient.requestWithParams(activity, activity.matchUrl1);
        Message msg = activity.payHandler.obtainMessage();
        msg.obj = str;
        activity.payHandler.sendMessage(msg);
    }
}
