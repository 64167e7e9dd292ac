/*
 * Opens LiveVideoPreAct from the test screen when its view is clicked. No extras are passed, and
 * the test screen is not finished.
 */
package com.example.ydsport.activity.live;

import android.content.Intent;
import android.view.View;

class OpenLiveVideoPreClickListener implements View.OnClickListener {
    final LiveToLiveMainTestAct activity;

    OpenLiveVideoPreClickListener(LiveToLiveMainTestAct testAct) {
        this.activity = testAct;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LiveVideoPreAct.class);
        activity.startActivity(intent);
    }
}
