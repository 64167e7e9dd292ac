/*
 * Listens for two actions for the match detail screen. UPDATE_MATCH_DETAIL_MESSAGE, which
 * GroupDrawHandler sends after an edit, rebuilds the views through initViews. The receive action
 * reloads the detail from an m=3 URL for matchId.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.utils.AppConfig;

class MatchDetailReceiver extends BroadcastReceiver {

    final MeMatchDetilActivity activity;

    MatchDetailReceiver(MeMatchDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("UPDATE_MATCH_DETAIL_MESSAGE")) {
            activity.initViews();
        }
        if (intent.getAction().equals("receive")) {
            String url = AppConfig.baseUrl + activity.urlPath + "m=3&match_id=" + activity.matchId;
            activity.loadDetail(url);
        }
    }
}
