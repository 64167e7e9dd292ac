/*
 * ActionCallback that calls ActionUtils.takePhoto with the activity held in LiveVideoPreAct's
 * activity field.
 */
package com.example.ydsport.activity.live;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class LiveTakePhotoCallback implements ActionCallback {
    final LiveVideoPreAct activity;

    LiveTakePhotoCallback(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onAction() {
        ActionUtils.takePhoto(this.activity.activity);
    }
}
