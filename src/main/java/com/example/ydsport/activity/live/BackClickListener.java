/*
 * Forwards a click on its view to the live setup activity's onBackPressed, so the button behaves
 * like the system back key.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LiveVideoPreAct activity;

    BackClickListener(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onClick(View arg0) {
        activity.onBackPressed();
    }
}
