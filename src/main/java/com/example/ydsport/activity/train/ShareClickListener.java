/*
 * Opens ShareHelper for a coach evaluation with a fixed title and subtitle, passing the screen's
 * nameView and the order's share URL.
 */
package com.example.ydsport.activity.train;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class ShareClickListener implements View.OnClickListener {
    final TrainEvaluationPopupShareAct activity;

    ShareClickListener(TrainEvaluationPopupShareAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ShareHelper(activity.activity, activity.nameView, "【人人运动】教练评价",
                "分享给你的好友吧", "", activity.orderInfo.getShareUrl())
                .show();
    }
}
