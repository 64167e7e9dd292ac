package com.example.ydsport.activity.me;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class UtilityACallback implements ActionCallback {
    final MeMyActionActivity activity;

    UtilityACallback(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        ActionUtils.takePhoto(this.activity);
    }
}
