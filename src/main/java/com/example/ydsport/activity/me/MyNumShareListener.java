/*
 * Shows the share panel for the ranking screen with a fixed title and the share URL from
 * activity.dto, which MyNumHandler fills after a successful load.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class MyNumShareListener implements View.OnClickListener {
    final MyNumAct activity;

    MyNumShareListener(MyNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ShareHelper(activity.activity, activity.shareLayout, "【人人运动】排名", "我的排名", "",
                             activity.dto.getShareUrl()).show();
    }
}
