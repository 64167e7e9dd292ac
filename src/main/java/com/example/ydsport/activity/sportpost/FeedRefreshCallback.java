/*
 * Implements ActionCallback so that firing the action starts photo capture through ActionUtils,
 * using the activity supplied at construction.
 */
package com.example.ydsport.activity.sportpost;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class FeedRefreshCallback implements ActionCallback {
    final CFMainActivity activity;

    FeedRefreshCallback(CFMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // The stored activity is the context for the capture.
        ActionUtils.takePhoto(activity);
    }
}
