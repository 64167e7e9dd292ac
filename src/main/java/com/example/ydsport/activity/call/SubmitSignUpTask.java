/*
 * Sends the doubles sign-up request for the current user and the chosen partner, then posts the
 * server's reply as msg.obj to the activity's handler, which interprets it.
 */
package com.example.ydsport.activity.call;

import android.net.Uri;
import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.SportApiClient;

/** 匿名赛双打报名：本人和队友 */
class SubmitSignUpTask implements Runnable {
    final ActionUnRealNameSingTowUpAct activity;

    SubmitSignUpTask(ActionUnRealNameSingTowUpAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // user_ids joins both ids with a comma, so user 12 and partner 34 give user_ids=12,34;
        // only the trimmed team name is URI-encoded, since it is free text.
        String url = AppConfig.baseUrl + "/Match/MatchLite.ashx?m=4&user_ids=" + Application_ttd.getInstance().userId + ","
                + activity.partnerId + "&event_item_id=" + activity.eventItemId + "&team_name="
                + Uri.encode(activity.teamNameInput.getText().toString().trim());
        String result = SportApiClient.requestWithParams(activity, url);
        Message msg = activity.handler.obtainMessage();
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
