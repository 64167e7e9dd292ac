/*
 * Qzone share listener: cancel and completion do nothing, and an error shows a toast with the
 * SDK's error message on the helper's context, which must be an Activity.
 */
package com.example.ydsport.wxapi;

import android.app.Activity;

import com.example.ydsport.utils.ToastUtils;

class QzoneShareListener implements com.tencent.tauth.IUiListener {
    final QzoneShareHelper helper;

    QzoneShareListener(QzoneShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(com.tencent.tauth.UiError e) {
        ToastUtils.show((Activity) helper.context, "onComplete: " + e.errorMessage, "e");
    }

    @Override
    public void onComplete(Object response) {

    }
}
