/*
 * Click listener that builds a ShareHelper from the gift screen, its back bar view, fixed title
 * and text, and a share page address ending in the screen's actId, then shows it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class GiftShareListener implements View.OnClickListener {
    final GiftMainAct activity;
    GiftShareListener(GiftMainAct activity){ this.activity = activity; }
    public void onClick(View v) {
        ShareHelper share = new ShareHelper(activity.activity, activity.backBar, "【人人运动】摇大奖", "快来人人运动，一起摇大奖！", "", "http://m.share.example/Share/Shake.aspx?id=" + activity.actId);
        share.show();
    }
}
