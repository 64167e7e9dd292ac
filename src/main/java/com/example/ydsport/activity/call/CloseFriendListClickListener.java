/*
 * Finishes the friend list without setting a result, so no partnerId or partnerName is handed
 * back.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class CloseFriendListClickListener implements View.OnClickListener {
    final ActionUnRealNameSingUpChooseFriendListAct activity;

    CloseFriendListClickListener(ActionUnRealNameSingUpChooseFriendListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
