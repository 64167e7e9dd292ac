/*
 * Share button handler for the main score screen; it reads the share URL from scoreTotal at click
 * time, so ScoreMainHandler must have stored a total before the first click.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class ScoreMainShareListener implements View.OnClickListener {

    final MyScoreMainAct activity;

    ScoreMainShareListener(MyScoreMainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper share = new ShareHelper(activity.activity,
                activity.shareLayout, "【健身圈】成绩", "我的成绩", "",
                activity.scoreTotal.getShareUrl());
        share.show();
    }

}
