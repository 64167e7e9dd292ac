package com.example.ydsport.activity.live;

import android.view.View;

class LiveVideoPreClickOne implements View.OnClickListener {
    final LiveVideoPreAct activity;

    LiveVideoPreClickOne(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onClick(View arg0) {
        this.activity.startLive();
    }
}
