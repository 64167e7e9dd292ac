/*
 * Tencent SDK listener that forwards cancel and error callbacks to a QqShareHelper's notifyResult
 * and ignores completion.
 */
package com.example.ydsport.wxapi;

class BaseShareListener implements com.tencent.tauth.IUiListener {
    final QqShareHelper helper;

    BaseShareListener(QqShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCancel() {
        helper.notifyResult("onCancel", "");
    }

    @Override
    public void onError(com.tencent.tauth.UiError error) {
        // The error becomes one string, e.g. code 5 with message m and detail d gives "code:5,
        // msg:m, detail:d".
        helper.notifyResult("onError:",
                new StringBuilder().append("code:").append(error.errorCode)
                        .append(", msg:").append(error.errorMessage).append(", detail:")
                        .append(error.errorDetail).toString());
    }

    @Override
    public void onComplete(Object response) {

    }

}
