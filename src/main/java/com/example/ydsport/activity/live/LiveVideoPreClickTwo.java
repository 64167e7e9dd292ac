package com.example.ydsport.activity.live;

import android.view.View;

class LiveVideoPreClickTwo implements View.OnClickListener {
    final LiveVideoPreAct activity;

    LiveVideoPreClickTwo(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onClick(View v) {
        this.activity.showPhotoDialog();
    }
}
