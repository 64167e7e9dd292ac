/*
 * Action callback that opens CFSendPicActivity, the album screen, from the publish screen. It
 * builds the intent from the activity's stored activity field.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;

import com.example.ydsport.bean.ActionCallback;

class OpenSendPicCallback implements ActionCallback {
    OpenSendPicCallback(CFPublishedActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(activity.activity, CFSendPicActivity.class);
        activity.startActivity(intent);
    }

    final CFPublishedActivity activity;
}
