/*
 * Action entry that opens the photo album through ActionUtils.openAlbum, with the sporter info
 * activity as the launching context.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class SportersInfoGalleryCallback implements ActionCallback {
    final MySportersInfoAct activity;

    SportersInfoGalleryCallback(MySportersInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        ActionUtils.openAlbum(activity.activity);
    }
}
