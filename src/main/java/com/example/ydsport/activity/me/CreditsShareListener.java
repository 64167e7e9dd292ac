/*
 * Opens the share panel for the credits screen. It uses a fixed title and content text, an empty
 * icon URL, and the share URL from rankingDto, which the ranking handler fills only after a
 * successful reply.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class CreditsShareListener implements View.OnClickListener {

    final MyTotalCreditsAct activity;

    CreditsShareListener(MyTotalCreditsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String title = "【示例应用】积分";
        String content = "我的积分";
        String shareUrl = activity.rankingDto.getShareUrl();
        String iconUrl = "";
        ShareHelper shareHelper = new ShareHelper(activity.activity, activity.shareLayout,
                title, content, iconUrl, shareUrl);
        shareHelper.show();
    }

}
