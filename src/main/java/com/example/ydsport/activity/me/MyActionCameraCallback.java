/*
 * Action callback that, when run, asks ActionUtils to take a photo for the MeMyActionActivity
 * given at construction.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class MyActionCameraCallback implements ActionCallback {
    final MeMyActionActivity activity;

    MyActionCameraCallback(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        ActionUtils.takePhoto(this.activity);
    }
}
