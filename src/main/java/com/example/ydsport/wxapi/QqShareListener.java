/*
 * Listener handed to the SDK by shareToQq: cancel and error go to notifyResult under a shareToQQ
 * action, while completion is inherited from BaseShareListener.
 */
package com.example.ydsport.wxapi;

class QqShareListener extends BaseShareListener {
    final QqShareHelper helper2;

    QqShareListener(QqShareHelper helper) {
        super(helper);
        // helper2 is the same object as the inherited helper.
        this.helper2 = helper;
    }

    @Override
    public void onCancel() {
        helper2.notifyResult("shareToQQ", "onCancel");
    }

    @Override
    public void onError(com.tencent.tauth.UiError error) {
        helper2.notifyResult("shareToQQ:",
                new StringBuilder().append("onError code:")
                        .append(error.errorCode).append(", msg:")
                        .append(error.errorMessage).append(", detail:")
                        .append(error.errorDetail).toString());
    }
}
