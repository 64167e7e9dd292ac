/*
 * Share button handler created by MyScoreDetailHandler once a positive page id arrives; each click
 * builds a ShareHelper from the match name, URL and the remark link, anchored on shareLayout, and
 * shows it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class ScoreDetailShareListener implements View.OnClickListener {

    final MyScoreDetailHandler handler;

    ScoreDetailShareListener(MyScoreDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        ShareHelper share = new ShareHelper(handler.activity.activity,
                handler.activity.shareLayout, "【健身圈】我的对阵", handler.activity.scoreListDto.getName(), handler.activity.scoreListDto.getUrl(),
                handler.activity.remark);
        share.show();
    }

}
