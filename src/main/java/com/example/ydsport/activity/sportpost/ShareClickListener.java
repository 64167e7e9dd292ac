/*
 * Opens the share panel for the web view screen, and chooses the content by whether a feed item is
 * attached.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.wxapi.ShareHelper;

class ShareClickListener implements android.view.View.OnClickListener {
    ShareClickListener(CfWebViewActivity activity2) {
        activity = activity2;
    }

    public void onClick(View view) {
        ShareHelper shareHelper = null;
        // Without cfMain it shares the page itself: msgName with a fixed suffix, msgContent, an
        // empty third text and messageUrl.
        if (activity.cfMain == null) {
        	 shareHelper = new ShareHelper(activity,activity.shareLayout,
             		activity.msgName+"-"+"排行榜",activity.msgContent,"",activity.messageUrl);
            LogUtil.log((new StringBuilder(
                    "---------------------------")).append(
                    activity.messageUrl).toString());
        } else
            shareHelper = new ShareHelper(activity,activity.shareLayout,activity.cfMain);
        shareHelper.show();
    }

    final CfWebViewActivity activity;
}
