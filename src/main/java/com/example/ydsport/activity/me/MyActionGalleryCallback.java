/*
 * Action callback that, when run, asks ActionUtils to open the photo album for the
 * MeMyActionActivity given at construction.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class MyActionGalleryCallback implements ActionCallback {
    final MeMyActionActivity activity;

    MyActionGalleryCallback(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        ActionUtils.openAlbum(this.activity);
    }
}
