/*
 * Forwards its view's taps to LiveVideoPreAct.startLive and keeps no state.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class StartLiveClickListener implements View.OnClickListener {
    final LiveVideoPreAct activity;

    StartLiveClickListener(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onClick(View arg0) {
        this.activity.startLive();
    }
}
