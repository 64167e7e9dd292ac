/*
 * When a "MEMATCH_REVIEW_SUCCESS_UPDATE_DATA" broadcast arrives, the activity reloads its athlete
 * list; other actions are ignored.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ReviewSuccessReceiver extends BroadcastReceiver {
    final MeMatchReviewAthletesAct activity;

    ReviewSuccessReceiver(MeMatchReviewAthletesAct activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("MEMATCH_REVIEW_SUCCESS_UPDATE_DATA")) {
            activity.loadAthletes();
        }
    }
}
