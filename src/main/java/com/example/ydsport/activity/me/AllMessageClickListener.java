/*
 * Opens MeMyAllMessageActivity, using the MeMainActivity's activity field as the intent's context.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

/** 个人中心的消息行：打开已收到的推送消息。 */
class AllMessageClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    AllMessageClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.activity, MeMyAllMessageActivity.class));
    }
}
