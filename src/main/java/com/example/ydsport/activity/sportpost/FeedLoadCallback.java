/*
 * Action callback that, when fired, passes the main feed activity to ActionUtils.openAlbum.
 */
package com.example.ydsport.activity.sportpost;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class FeedLoadCallback implements ActionCallback {
    final CFMainActivity activity;

    FeedLoadCallback(CFMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // The activity is the context for whatever screen openAlbum starts.
        ActionUtils.openAlbum(activity);
    }
}
