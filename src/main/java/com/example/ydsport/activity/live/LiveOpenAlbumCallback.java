/*
 * ActionCallback that opens the photo album through ActionUtils, using the activity object held in
 * LiveVideoPreAct's own activity field.
 */
package com.example.ydsport.activity.live;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class LiveOpenAlbumCallback implements ActionCallback {
    final LiveVideoPreAct activity;

    LiveOpenAlbumCallback(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onAction() {
        ActionUtils.openAlbum(this.activity.activity);
    }
}
