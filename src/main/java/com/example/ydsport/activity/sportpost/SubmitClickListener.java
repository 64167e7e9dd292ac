/*
 * Send button on the publish screen: hides the comment keyboard, then calls sendFeed to start
 * publishing.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

import com.example.ydsport.utils.DeviceUtils;

class SubmitClickListener implements android.view.View.OnClickListener {
    SubmitClickListener(CFPublishedActivity activity2) {
        activity = activity2;
    }

    public void onClick(View arg0) {
        DeviceUtils.hideKeyboard(activity.activity, activity.commentEdit);
        activity.sendFeed();
    }

    final CFPublishedActivity activity;
}
