/*
 * Handles the first share target: it sends the share through WeChatShareManager with target value
 * 0, then closes the popup.
 */
package com.example.ydsport.wxapi;

import android.view.View;

import com.example.ydsport.utils.StringUtils;

class FriendShareClickListener implements View.OnClickListener {

    final ShareHelper owner;

    FriendShareClickListener(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A blank shareUrl, as left by the dto constructor, selects the CfMainDto path; otherwise
        // the separate fields are shared.
        if (StringUtils.isBlank(owner.shareUrl)) {
            WeChatShareManager.getInstance().shareDto(0, owner.context, owner.shareDto);
        } else {
            WeChatShareManager.getInstance().shareFields(0, owner.context, owner.shareTitle, owner.shareDescription, owner.shareImageUrl, owner.shareUrl);
        }
        owner.dismiss();
    }
}
