/*
 * Opens a ShareHelper panel over ActionWebViewActivity's share layout with a fixed title, reading
 * content, image and page URL from the activity at click time so the latest values are shared.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class ShareClickListener2 implements View.OnClickListener {
    final ActionWebViewActivity activity;

    ShareClickListener2(ActionWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ShareHelper(activity, activity.shareLayout, "【人人运动】赛事", activity.content, activity.imgUrl, activity.webUrl).show();
    }
}
