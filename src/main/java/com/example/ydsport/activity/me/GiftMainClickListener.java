/*
 * Click handler that reloads the award count on GiftMainAct by calling its loadAwardCount.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class GiftMainClickListener implements View.OnClickListener {
    final GiftMainAct activity;

    GiftMainClickListener(GiftMainAct activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.loadAwardCount();
    }
}
