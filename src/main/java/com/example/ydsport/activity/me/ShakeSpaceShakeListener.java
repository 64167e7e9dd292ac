/*
 * Click listener that triggers the same gift request as a detected shake, without the vibration,
 * sound or pause.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ShakeSpaceShakeListener implements View.OnClickListener {

    final ShakeSpaceAct activity;

    ShakeSpaceShakeListener(ShakeSpaceAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestGifts();
    }

}
