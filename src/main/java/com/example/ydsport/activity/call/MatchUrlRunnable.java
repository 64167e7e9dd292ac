/*
 * Builds the wallet URL for the current match, requests it, and posts the raw reply to
 * walletHandler. The endpoint depends on the global matchType.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.SportApiClient;

class MatchUrlRunnable implements Runnable{
    final ActionMoneyPayActivity activity;

    MatchUrlRunnable(ActionMoneyPayActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        // matchType 1 picks the full match endpoint and 0 the lite one. Any other value leaves
        // walletUrl as it was, so the earlier URL, or null, is requested.
        if (Application_ttd.getInstance().matchType == 1) {
            activity.walletUrl = (AppConfig.baseUrl + "/match/Match.ashx?m=15&matchId=" + activity.actionData.getId());
        } else if (Application_ttd.getInstance().matchType == 0) {
            activity.walletUrl = (AppConfig.baseUrl + "/Match/MatchLite.ashx?m=31&matchId=" + activity.actionData.getId());
        }
        String result = SportApiClient.requestWithParams(activity, activity.walletUrl);
        Message message = activity.walletHandler.obtainMessage();
        message.obj = result;
        activity.walletHandler.sendMessage(message);
    }
}
