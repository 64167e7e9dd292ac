/*
 * Action entry that starts photo capture through ActionUtils.takePhoto, with the sporter info
 * activity as the launching context.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class SportersInfoCameraCallback implements ActionCallback {
    final MySportersInfoAct activity;

    SportersInfoCameraCallback(MySportersInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        ActionUtils.takePhoto(activity.activity);
    }
}
