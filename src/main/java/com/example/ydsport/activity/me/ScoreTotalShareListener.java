/*
 * Click handler that opens a ShareHelper over layoutShare with a fixed title, the titleText saved
 * by ScoreTotalFetchTask, a fixed image address and the summary's share URL. scoreTotal must be
 * set before a click.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class ScoreTotalShareListener implements View.OnClickListener {
    final MeMyScoreTotalAct activity;

    ScoreTotalShareListener(MeMyScoreTotalAct paramMeMyScoreTotalAct) {
        this.activity = paramMeMyScoreTotalAct;
    }

    public void onClick(View paramView) {
        new ShareHelper(this.activity.activity, this.activity.layoutShare, "【人人运动】成绩", this.activity.titleText, "http://img.sports.example/Upload/Users/sample/2016/4/2016041910010313915.jpg", this.activity
                .scoreTotal.getShareUrl()).show();
    }
}
