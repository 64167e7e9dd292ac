/*
 * Sends the share through QqShareHelper with value 1, then closes the popup.
 */
package com.example.ydsport.wxapi;

import android.view.View;

import com.example.ydsport.utils.StringUtils;

class QqShareClickListener implements View.OnClickListener {

    final ShareHelper owner;

    QqShareClickListener(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A blank shareUrl, as left by the dto constructor, selects initFromDto; otherwise
        // initFromFields receives the separate fields.
        if (StringUtils.isBlank(owner.shareUrl)) {
            QqShareHelper.getInstance().initFromDto(1, owner.context, owner.shareDto);
        } else {
            QqShareHelper.getInstance().initFromFields(1, owner.context, owner.shareTitle, owner.shareDescription, owner.shareImageUrl, owner.shareUrl);
        }
        owner.dismiss();
    }
}
