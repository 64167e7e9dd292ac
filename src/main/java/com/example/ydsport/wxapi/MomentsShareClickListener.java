/*
 * Sends the share through WeChatShareManager with target value 1 instead of 0, then closes the
 * popup.
 */
package com.example.ydsport.wxapi;

import android.view.View;

import com.example.ydsport.utils.StringUtils;

class MomentsShareClickListener implements View.OnClickListener {

    final ShareHelper owner;

    MomentsShareClickListener(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A blank shareUrl, as left by the dto constructor, selects the CfMainDto path; otherwise
        // the separate fields are shared.
        if (StringUtils.isBlank(owner.shareUrl)) {
            WeChatShareManager.getInstance().shareDto(1, owner.context, owner.shareDto);
        } else {
            WeChatShareManager.getInstance().shareFields(1, owner.context, owner.shareTitle, owner.shareDescription, owner.shareImageUrl, owner.shareUrl);
        }
        owner.dismiss();
    }
}
