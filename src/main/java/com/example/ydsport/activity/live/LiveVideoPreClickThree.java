package com.example.ydsport.activity.live;

import android.view.View;

class LiveVideoPreClickThree implements View.OnClickListener {
    final LiveVideoPreAct activity;

    LiveVideoPreClickThree(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onClick(View arg0) {
        this.activity.showPhotoDialog();
    }
}
